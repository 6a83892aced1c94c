/*
 * Holds the TabLayout and ViewPager2 of a keyboard-customizing screen, stored from
 * customizeTabLayout and customizeViewPager; CustomizeKeyboardBinding adds the refresh cycle.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class CustomizeKeyboardBaseBinding extends ViewDataBinding {
    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    public CustomizeKeyboardBaseBinding(Object _bindingComponent, View _root, TabLayout customizeTabLayout, ViewPager2 customizeViewPager) {
        super(_bindingComponent, _root, 0);
        this.tabLayout = customizeTabLayout;
        this.viewPager = customizeViewPager;
    }
}
