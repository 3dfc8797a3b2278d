#!/usr/bin/env bash
# Run by Maven at generate-sources with the build directory and the local repository. Unpacks each
# AAR that pom.xml names (one dependency a line): its classes.jar into target/classes, so that it is
# on the class path, and its res/ for aapt. aapt then makes R.java for the app and for each AAR's package, and the
# resource APK that Robolectric reads (named in com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")"
out=$1
mkdir -p "$out/aar" "$out/classes" "$out/generated-sources/r" "$out/test-classes/com/android/tools"
libs=()
packages=()
for coordinates in $(sed -n 's|.*<groupId>\(.*\)</groupId><artifactId>\(.*\)</artifactId><version>\(.*\)</version><type>aar</type>.*|\1/\2/\3|p' pom.xml); do
  IFS=/ read -r group artifact version <<< "$coordinates"
  file="$2/${group//.//}/$artifact/$version/$artifact-$version.aar"
  aar="$out/aar/$(basename "$file" .aar)"
  if [ ! -d "$aar" ]; then
    unzip -qo "$file" -d "$aar"
    [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$out/classes"
    # aapt (v1) refuses a format on the framework's own attributes, which aapt2 lets pass.
    [ -d "$aar/res/values" ] && sed -i -E 's/<attr format="[^"]*" name="android:/<attr name="android:/g' "$aar"/res/values*/*.xml
  fi
  # The old support library is there for arouter-api's classes; androidx has its resources.
  [ "$group" = com.android.support ] && continue
  [ -d "$aar/res" ] && libs+=(-S "$aar/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${libs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -J "$out/generated-sources/r" -F "$out/resources.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.ralvorix.android
PROPS
