package com.ralvorix.android.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ralvorix.android.R;
import com.ralvorix.android.databinding.LayoutToolbarBinding;

/**
 * Base of the screens: sets the content view that the screen makes, then runs initView, initData
 * and initObserver. The view model comes from the activity's default factory, which is Hilt's.
 */
public abstract class BaseActivity<VM extends BaseViewModel> extends AppCompatActivity {
    private VM viewModel;

    @NonNull
    public abstract Class<VM> viewModelClass();

    @NonNull
    public abstract View getContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle);

    public abstract void initView();

    public void initData() {
    }

    public void initObserver() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView(getLayoutInflater(), null, savedInstanceState));
        initView();
        initData();
        initObserver();
    }

    public VM getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(viewModelClass());
        }
        return viewModel;
    }

    /**
     * Fills the screen's toolbar (layout_toolbar, included as R.id.toolbar): the title, and a back
     * button that closes the screen.
     */
    public void setTitleBar(String title) {
        LayoutToolbarBinding toolbar = LayoutToolbarBinding.bind(findViewById(R.id.toolbar));
        toolbar.tvTitle.setText(title);
        toolbar.toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.toolbar.setNavigationOnClickListener(v -> finish());
    }
}
