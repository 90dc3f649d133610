/*
 * A FrameLayout that treats every child it did not inflate itself as content and overlays state
 * pages on top of it. A StateProvider supplies the page providers, keyed by their class. Each page
 * view is inflated lazily the first time showState asks for it, then cached in stateViews. Showing
 * a state hides all content and every other state view, and showContent reverses that. The current
 * state class is saved with instance state and shown again on restore if the provider still has
 * it.
 */
package com.aldano.module_base.weight.state_layout;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 页面状态布局：布局里的子 View 为内容，加载中 / 空 / 错误 / 未登录等状态页由 {@link StateProvider} 提供，
 * 切换时盖在内容之上（内容隐藏）
 */
public class StateLayout extends FrameLayout {

    /**
     * 所有状态页提供器（按 class 查找）
     */
    private final Map<Class<? extends StateViewProvider>, StateViewProvider> providers = new LinkedHashMap<>();

    /**
     * 已创建的状态 View
     */
    private final Map<Class<? extends StateViewProvider>, View> stateViews = new LinkedHashMap<>();

    @Nullable
    private StateProvider stateProvider;

    /**
     * 当前状态，为 null 时显示内容
     */
    @Nullable
    private Class<? extends StateViewProvider> currentState;

    @Nullable
    private StateViewClickListener onRetryClickListener;

    @Nullable
    private StateChangeListener stateChangeListener;

    public StateLayout(@NonNull Context context) {
        this(context, null);
    }

    public StateLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Nullable
    public StateProvider getStateProvider() {
        return stateProvider;
    }

    /**
     * 设置状态页提供器，之前创建的状态页全部移除
     */
    public void setStateProvider(@Nullable StateProvider stateProvider) {
        // Replacing the provider drops every cached state view, so pages inflate again from the
        // new providers on their next show.
        for (View view : stateViews.values()) {
            removeView(view);
        }
        stateViews.clear();
        providers.clear();
        this.stateProvider = stateProvider;
        if (stateProvider != null) {
            for (StateViewProvider provider : stateProvider.getPages()) {
                // Keyed by runtime class, so two pages of the same class leave only the later one.
                providers.put(provider.getClass(), provider);
            }
        }
        // A state the new provider lacks falls back to content, because showState would throw for
        // it in getState.
        if (currentState != null && !providers.containsKey(currentState)) {
            currentState = null;
        }
        if (currentState != null) {
            showState(currentState);
        } else {
            showContent();
        }
    }

    @Nullable
    public StateViewClickListener getOnRetryClickListener() {
        return onRetryClickListener;
    }

    /**
     * 状态页上的点击（重试 901、登录 902）回调
     */
    public void setOnRetryClickListener(@Nullable StateViewClickListener onRetryClickListener) {
        this.onRetryClickListener = onRetryClickListener;
    }

    public void setOnStateChangeListener(@Nullable StateChangeListener stateChangeListener) {
        this.stateChangeListener = stateChangeListener;
    }

    /**
     * 获取状态页提供器
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public <T extends StateViewProvider> T getState(@NonNull Class<T> clazz) {
        StateViewProvider provider = providers.get(clazz);
        if (provider == null) {
            // Asking for a page the provider did not supply throws instead of returning null.
            throw new IllegalStateException("StateProvider has no page " + clazz.getName());
        }
        return (T) provider;
    }

    /**
     * @return 当前显示的状态，显示内容时为 null
     */
    @Nullable
    public Class<? extends StateViewProvider> getCurrentState() {
        return currentState;
    }

    /**
     * @return 状态页的 View（未创建时为 null）
     */
    @Nullable
    public View getStateView(@NonNull Class<? extends StateViewProvider> clazz) {
        return stateViews.get(clazz);
    }

    public void showState(@NonNull Class<? extends StateViewProvider> clazz) {
        showState(clazz, false);
    }

    /**
     * 显示状态页
     *
     * @param resetNotPreserve 是否移除其它已创建的状态页（下次显示时重新创建）
     */
    public void showState(@NonNull Class<? extends StateViewProvider> clazz, boolean resetNotPreserve) {
        StateViewProvider provider = getState(clazz);
        if (resetNotPreserve) {
            // Iterates a copy of the keys because entries are removed from the map inside the
            // loop.
            for (Class<? extends StateViewProvider> key : new ArrayList<>(stateViews.keySet())) {
                if (key != clazz) {
                    removeView(stateViews.remove(key));
                }
            }
        }
        View stateView = stateViews.get(clazz);
        if (stateView == null) {
            // Inflated against this layout for its layout params, then attached by addView and
            // passed once to onViewCreated. Later shows reuse the cached view and skip that call.
            stateView = LayoutInflater.from(getContext()).inflate(provider.getLayoutId(), this, false);
            stateViews.put(clazz, stateView);
            addView(stateView);
            provider.onViewCreated(this, stateView);
        }
        // Content is found by excluding cached state views, so the new view must already be in
        // stateViews here or it would be hidden as content.
        for (View content : getContentViews()) {
            content.setVisibility(GONE);
        }
        for (View view : stateViews.values()) {
            view.setVisibility(view == stateView ? VISIBLE : GONE);
        }
        // Moves the view to the end of the child list so it draws above any content.
        stateView.bringToFront();
        currentState = clazz;
        if (stateChangeListener != null) {
            stateChangeListener.onStateChanged(provider, resetNotPreserve);
        }
    }

    public void showLoading(@NonNull Class<? extends StateViewProvider> clazz, boolean resetNotPreserve) {
        showState(clazz, resetNotPreserve);
    }

    /**
     * 显示内容（隐藏所有状态页）
     */
    public void showContent() {
        for (View view : stateViews.values()) {
            view.setVisibility(GONE);
        }
        for (View content : getContentViews()) {
            content.setVisibility(VISIBLE);
        }
        // Unlike showState, this does not notify the state change listener.
        currentState = null;
    }

    /**
     * 状态页上的 View 被点击，交给 {@link #setOnRetryClickListener} 设置的监听
     */
    public void dispatchStateClick(@NonNull View view, int code) {
        if (onRetryClickListener != null) {
            onRetryClickListener.onClick(view, code);
        }
    }

    public void performStateClick(@NonNull View view, int code) {
        dispatchStateClick(view, code);
    }

    private List<View> getContentViews() {
        List<View> contents = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A child counts as content whenever it is not a cached state view, so views added
            // from outside are treated as content.
            if (!stateViews.containsValue(child)) {
                contents.add(child);
            }
        }
        return contents;
    }

    @Nullable
    @Override
    protected Parcelable onSaveInstanceState() {
        StateSavedState savedState = new StateSavedState(super.onSaveInstanceState());
        // Only the current state class is stored alongside the superclass state, and the view
        // itself is inflated again on restore.
        savedState.providerClass = currentState;
        return savedState;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof StateSavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        StateSavedState savedState = (StateSavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        // A saved state comes back only if the current provider still has that page, so the
        // provider must be set before restore runs.
        if (savedState.providerClass != null && providers.containsKey(savedState.providerClass)) {
            showState(savedState.providerClass);
        }
    }
}
