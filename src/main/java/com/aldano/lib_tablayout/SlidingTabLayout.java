/*
 * Horizontal scrolling strip of tab titles driven by a ViewPager. setViewPager checks and copies
 * the titles and registers this view as the pager's page listener, and notifyDataSetChanged
 * inflates one tab binding per title into an inner LinearLayout. Page scrolls update currentTab
 * and currentPositionOffset, which scroll the strip and move the indicator that onDraw blends
 * between two tabs. Page selection restyles the titles. Clicks go through the pager, and each tab
 * carries a MsgView badge shown by showMsg or showDot.
 */
package com.aldano.lib_tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.aldano.lib_tablayout.databinding.PlatformLayoutTabBinding;
import com.aldano.lib_tablayout.widget.MsgView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 与 ViewPager 联动的滑动页签：标题、跟随滑动的指示器、选中/未选中的文字颜色、消息角标
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    /**
     * Bold modes for textBold: 0 never bold, 1 only the selected title, 2 every title. The
     * attribute defaults to 1.
     */
    private static final int TEXT_BOLD_NONE = 0;
    private static final int TEXT_BOLD_WHEN_SELECT = 1;
    private static final int TEXT_BOLD_BOTH = 2;

    private final LinearLayout tabsContainer;
    /**
     * Kept in step with tabsContainer's children: the index in this list is the page position.
     */
    private final List<PlatformLayoutTabBinding> tabs = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private ViewPager viewPager;
    /**
     * While a page is being dragged this holds the left page of the visible pair, and
     * currentPositionOffset holds how far (0 to 1) the pager has moved toward the next page.
     */
    private int currentTab;
    private float currentPositionOffset;
    /**
     * Last scroll target, so scrollToCurrentTab skips scrollTo when the target has not moved.
     */
    private int lastScrollX;

    private final Rect indicatorRect = new Rect();
    private final GradientDrawable indicatorDrawable = new GradientDrawable();

    private int indicatorColor;
    private float indicatorHeight;
    private float indicatorWidth;
    private float indicatorCornerRadius;
    private float indicatorMarginBottom;
    private float tabPadding;
    private boolean tabSpaceEqual;
    private float tabWidth;
    private float textSize;
    private float textSelectSize;
    private int textSelectColor;
    private int textUnselectColor;
    private int textBold;

    private OnTabSelectListener listener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        // A ViewGroup skips onDraw by default; the indicator is drawn in onDraw, so drawing is
        // turned back on.
        setWillNotDraw(false);
        setClipChildren(false);
        setClipToPadding(false);
        setHorizontalScrollBarEnabled(false);

        // The one child of the scroll view. fillViewport stretches it to the full width when the
        // tabs are narrower, and the equal-space weights rely on that.
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabLayout);
        indicatorColor = ta.getColor(R.styleable.SlidingTabLayout_tl_indicator_color,
                getResources().getColor(R.color.widget_accent));
        indicatorHeight = ta.getDimension(R.styleable.SlidingTabLayout_tl_indicator_height, dp2px(2));
        indicatorWidth = ta.getDimension(R.styleable.SlidingTabLayout_tl_indicator_width, dp2px(16));
        indicatorCornerRadius = ta.getDimension(R.styleable.SlidingTabLayout_tl_indicator_corner_radius, dp2px(1));
        indicatorMarginBottom = ta.getDimension(R.styleable.SlidingTabLayout_tl_indicator_margin_bottom, dp2px(4));
        tabPadding = ta.getDimension(R.styleable.SlidingTabLayout_tl_tab_padding, dp2px(12));
        tabSpaceEqual = ta.getBoolean(R.styleable.SlidingTabLayout_tl_tab_space_equal, false);
        // -1 means no fixed width; only values above zero are used in notifyDataSetChanged.
        tabWidth = ta.getDimension(R.styleable.SlidingTabLayout_tl_tab_width, -1);
        textSize = ta.getDimension(R.styleable.SlidingTabLayout_tl_textsize, sp2px(16));
        // Defaults to the normal text size, so a selected title changes size only when
        // tl_textSelectSize is set.
        textSelectSize = ta.getDimension(R.styleable.SlidingTabLayout_tl_textSelectSize, textSize);
        textSelectColor = ta.getColor(R.styleable.SlidingTabLayout_tl_textSelectColor,
                getResources().getColor(R.color.widget_tab_text_select));
        textUnselectColor = ta.getColor(R.styleable.SlidingTabLayout_tl_textUnselectColor,
                getResources().getColor(R.color.widget_tab_text_unselect));
        textBold = ta.getInt(R.styleable.SlidingTabLayout_tl_textBold, TEXT_BOLD_WHEN_SELECT);
        ta.recycle();
    }

    /** 关联 ViewPager，用传入的标题生成页签 */
    public void setViewPager(ViewPager vp, String[] titles) {
        // Checks run in this order, and each throws IllegalStateException: pager and adapter
        // present, titles not empty, title count equal to page count.
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        if (titles == null || titles.length == 0) {
            throw new IllegalStateException("Titles can not be EMPTY !");
        }
        if (titles.length != vp.getAdapter().getCount()) {
            throw new IllegalStateException("Titles length must be the same as the page count !");
        }
        if (viewPager != null) {
            // Unregister from the previous pager so its page changes no longer move this strip.
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = vp;
        this.titles.clear();
        // Titles are copied into this view's own list, so later edits to the caller's array do not
        // change the tabs.
        Collections.addAll(this.titles, titles);
        viewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    /** 关联 ViewPager，标题取适配器的页标题 */
    public void setViewPager(ViewPager vp) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        String[] pageTitles = new String[vp.getAdapter().getCount()];
        for (int i = 0; i < pageTitles.length; i++) {
            CharSequence title = vp.getAdapter().getPageTitle(i);
            // A null page title becomes an empty string. An adapter with no pages gives an empty
            // array, which the overload above rejects.
            pageTitles[i] = title == null ? "" : title.toString();
        }
        setViewPager(vp, pageTitles);
    }

    public void notifyDataSetChanged() {
        // Rebuilds every tab from titles, so badges shown earlier are dropped and start hidden
        // again.
        tabsContainer.removeAllViews();
        tabs.clear();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < titles.size(); i++) {
            PlatformLayoutTabBinding tab = PlatformLayoutTabBinding.inflate(inflater, tabsContainer, false);
            tab.tvTabTitle.setText(titles.get(i));
            tab.rtvMsgTip.setVisibility(View.GONE);
            final int position = i;
            tab.getRoot().setOnClickListener(v -> onTabClick(position));
            LinearLayout.LayoutParams lp;
            // Width rule in priority order: equal weights share the container, then a fixed
            // tabWidth, then the title's own width. Example: with tabSpaceEqual, three tabs in a
            // 900px strip each get 300px.
            if (tabSpaceEqual) {
                lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
            } else if (tabWidth > 0) {
                lp = new LinearLayout.LayoutParams((int) tabWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            tab.getRoot().setPadding((int) tabPadding, 0, (int) tabPadding, 0);
            tab.getRoot().setGravity(Gravity.CENTER);
            tabsContainer.addView(tab.getRoot(), lp);
            tabs.add(tab);
        }
        // Without a pager the selection starts at 0. The offset is cleared so the indicator sits
        // under one tab.
        currentTab = viewPager == null ? 0 : viewPager.getCurrentItem();
        currentPositionOffset = 0;
        updateTabStyles();
    }

    private void onTabClick(int position) {
        if (viewPager == null) {
            return;
        }
        // Clicking another tab moves the pager, whose onPageSelected restyles the titles; the
        // listener then hears onTabSelect. Clicking the current tab only reports onTabReselect.
        if (viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position);
            if (listener != null) {
                listener.onTabSelect(position);
            }
        } else if (listener != null) {
            listener.onTabReselect(position);
        }
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabs.size(); i++) {
            TextView title = tabs.get(i).tvTabTitle;
            boolean selected = i == currentTab;
            title.setTextColor(selected ? textSelectColor : textUnselectColor);
            // Sizes are in px because the attributes were read with getDimension.
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, selected ? textSelectSize : textSize);
            // Example: mode 1 makes only the selected title bold; mode 2 makes all titles bold.
            boolean bold = textBold == TEXT_BOLD_BOTH || (textBold == TEXT_BOLD_WHEN_SELECT && selected);
            title.setTypeface(Typeface.DEFAULT, bold ? Typeface.BOLD : Typeface.NORMAL);
        }
        invalidate();
    }

    private void scrollToCurrentTab() {
        // currentTab can point past the tabs when it was set before they were built, so nothing
        // scrolls then.
        if (tabs.isEmpty() || currentTab >= tabs.size()) {
            return;
        }
        View tab = tabs.get(currentTab).getRoot();
        int offset = (int) (currentPositionOffset * tab.getWidth());
        // Puts the point that lies offset-times-width past the tab's centre at the middle of the
        // strip. Example: a tab at left 300 and 100 wide, offset 0.5, strip 400 wide: 300 + 50 -
        // 150 = 200, so the point at 400 lands in the centre.
        int newScrollX = tab.getLeft() + offset - (getWidth() - tab.getWidth()) / 2;
        if (newScrollX != lastScrollX) {
            lastScrollX = newScrollX;
            scrollTo(newScrollX, 0);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only scrolling and the indicator follow the drag; title styles change only when
        // onPageSelected fires.
        currentTab = position;
        currentPositionOffset = positionOffset;
        scrollToCurrentTab();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        updateTabStyles();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn in the layout editor, without tabs, with an index past the tabs, or
        // with a height of zero or less.
        if (isInEditMode() || tabs.isEmpty() || currentTab >= tabs.size() || indicatorHeight <= 0) {
            return;
        }
        View current = tabs.get(currentTab).getRoot();
        float left = current.getLeft();
        float right = current.getRight();
        // The indicator's edges move linearly toward the next tab. Example: current 0..100, next
        // 100..260, offset 0.25 gives left 25 and right 140, so the centre is 82.5.
        if (currentPositionOffset > 0 && currentTab < tabs.size() - 1) {
            View next = tabs.get(currentTab + 1).getRoot();
            left = left + currentPositionOffset * (next.getLeft() - left);
            right = right + currentPositionOffset * (next.getRight() - right);
        }
        float center = (left + right) / 2f;
        // A width of zero or less makes the indicator span the blended tab; otherwise the fixed
        // width is centred on it.
        float width = indicatorWidth > 0 ? indicatorWidth : right - left;
        // The bar's bottom edge sits indicatorMarginBottom above the view's bottom, and the bar
        // extends indicatorHeight upward from there.
        int bottom = (int) (getHeight() - indicatorMarginBottom);
        indicatorRect.set((int) (center - width / 2f), (int) (bottom - indicatorHeight),
                (int) (center + width / 2f), bottom);
        indicatorDrawable.setColor(indicatorColor);
        indicatorDrawable.setCornerRadius(indicatorCornerRadius);
        indicatorDrawable.setBounds(indicatorRect);
        indicatorDrawable.draw(canvas);
    }

    public void setCurrentTab(int currentTab) {
        // With a pager, the titles are restyled through onPageSelected when the page changes;
        // without one they are restyled here.
        this.currentTab = currentTab;
        if (viewPager != null) {
            viewPager.setCurrentItem(currentTab);
        } else {
            updateTabStyles();
        }
    }

    public void setCurrentTab(int currentTab, boolean smoothScroll) {
        this.currentTab = currentTab;
        if (viewPager != null) {
            viewPager.setCurrentItem(currentTab, smoothScroll);
        } else {
            updateTabStyles();
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public TextView getTitleView(int position) {
        // No range check: a position outside the tabs throws from List.get.
        return tabs.get(position).tvTabTitle;
    }

    public void setIndicatorColor(int indicatorColor) {
        // The colour is used the next time onDraw runs.
        this.indicatorColor = indicatorColor;
        invalidate();
    }

    public void setTextSelectColor(int textSelectColor) {
        this.textSelectColor = textSelectColor;
        updateTabStyles();
    }

    public void setTextUnselectColor(int textUnselectColor) {
        this.textUnselectColor = textUnselectColor;
        updateTabStyles();
    }

    public int getTextSelectColor() {
        return textSelectColor;
    }

    public int getTextUnselectColor() {
        return textUnselectColor;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /** 显示未读数角标，num 小于等于 0 时显示小圆点 */
    public void showMsg(int position, int num) {
        // A position outside the tabs is ignored.
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        MsgView tipView = tabs.get(position).rtvMsgTip;
        tipView.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams lp = tipView.getLayoutParams();
        // Zero or below gives a 5dp dot with no text and no stroke.
        if (num <= 0) {
            tipView.setStrokeWidth(0);
            tipView.setText("");
            lp.width = (int) dp2px(5);
            lp.height = (int) dp2px(5);
        } else {
            lp.height = (int) dp2px(18);
            // One digit fits a fixed 18dp square; with MsgView's half-height radius that square
            // draws as a circle.
            if (num < 10) {
                lp.width = (int) dp2px(18);
                tipView.setText(String.valueOf(num));
            } else {
                // Two or more digits wrap the text with 6dp side padding; anything above 99 shows
                // "99+". Example: 120 shows "99+".
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                tipView.setPadding((int) dp2px(6), 0, (int) dp2px(6), 0);
                tipView.setText(num > 99 ? "99+" : String.valueOf(num));
            }
        }
        // The size fields changed on the same params object; setting it again requests a new
        // layout so the sizes apply.
        tipView.setLayoutParams(lp);
    }

    /** 显示小圆点 */
    public void showDot(int position) {
        showMsg(position, 0);
    }

    public void hideMsg(int position) {
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        tabs.get(position).rtvMsgTip.setVisibility(View.GONE);
    }

    /**
     * Returns null for a position outside the tabs.
     */
    public MsgView getMsgView(int position) {
        if (position < 0 || position >= tabs.size()) {
            return null;
        }
        return tabs.get(position).rtvMsgTip;
    }

    private float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private float sp2px(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    public interface OnTabSelectListener {
        /**
         * Called only from tab clicks; swiping the pager calls neither method.
         */
        void onTabSelect(int position);

        void onTabReselect(int position);
    }
}
