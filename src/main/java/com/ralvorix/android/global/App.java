package com.ralvorix.android.global;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.alipay.mobile.framework.service.annotation.OperationType;
import com.mpaas.mgs.adapter.api.MPRpc;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import java.lang.reflect.Method;

public class App extends Hilt_App {
    /**
     * The route tables: the app's and arouter-api's own (its interceptor and autowired services).
     */
    private static final String[] ROUTE_TABLES = {
            ARouter$$Root$$app.class.getName(),
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi"
    };

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
        Logger.addLogAdapter(new AndroidLogAdapter());
        registerRouteTables();
        ARouter.init(this);
        MPRpc.addRpcInterceptor(OperationType.class, new CommonInterceptor());
    }

    /**
     * ARouter finds the route tables by scanning the APK's dex files, or by the calls to
     * LogisticsCenter.register that its Gradle plugin writes at build time. This build has
     * neither, so the app makes those calls itself, before ARouter.init looks up its services.
     */
    private static void registerRouteTables() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                register.invoke(null, table);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter's route tables cannot be registered", e);
        }
    }
}
