/*
 * Keeps typed references to the pager's four landing fragments so a scroll listener can drive
 * their landing views directly. The fields fill in two ways: getItem creates a fragment the first
 * time the pager asks for a position, and instantiateItem records whatever fragment the pager
 * actually attaches, including one the FragmentManager restored. onPageScrolled then pushes pixel
 * and fractional offsets into the landing view of the page being left and the page being entered.
 */
package com.dornebex.mark.splash.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dornebex.mark.splash.LandingPage1Fragment;
import com.dornebex.mark.splash.LandingPage2Fragment;
import com.dornebex.mark.splash.LandingPage3Fragment;
import com.dornebex.mark.splash.LandingPage4Fragment;

/**
 * Pager of four landing pages; each fragment the pager instantiates or restores is kept in a
 * field so scroll offsets can be pushed to it directly.
 */
public class LandingPageAdapter extends FragmentPagerAdapter {

    /**
     * Each field stays null until getItem or instantiateItem runs for its position, so readers
     * must null-check, as onPageScrolled does.
     */
    public LandingPage1Fragment fragment1;
    public LandingPage2Fragment fragment2;
    public LandingPage3Fragment fragment3;
    public LandingPage4Fragment fragment4;

    public LandingPageAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    /**
     * Forwards the pager's scroll to the page leaving (position) and the one entering (position +
     * 1); fields still null are skipped because the pager has not instantiated them yet.
     */
    public void onPageScrolled(int position, int positionOffsetPixels, float positionOffset) {

        // For positions 0 and 2 the first page gets only side and the offset. fragment1 and
        // fragment4 never have their position field written here.
        if (position == 0) {
            if (fragment1 != null) {
                fragment1.landingView.side = positionOffsetPixels;
                fragment1.landingView.setOff(positionOffset);
            }

            if (fragment2 != null) {
                fragment2.landingView.position = position;
                fragment2.landingView.side = positionOffsetPixels;
                fragment2.landingView.setOff(positionOffset);
            }
        } else if (position == 1) {

            if (fragment2 != null) {
                fragment2.landingView.position = position;
                fragment2.landingView.side = positionOffsetPixels;
                fragment2.landingView.setOff(positionOffset);
            }

            if (fragment3 != null) {
                fragment3.landingView.position = position;
                fragment3.landingView.side = positionOffsetPixels;
                fragment3.landingView.setOff(positionOffset);
            }

        } else if (position == 2) {
            if (fragment3 != null) {
                fragment3.landingView.position = position;
                fragment3.landingView.side = positionOffsetPixels;
                fragment3.landingView.setOff(positionOffset);
            }
            if (fragment4 != null) {
                fragment4.landingView.side = positionOffsetPixels;
                fragment4.landingView.setOff(positionOffset);
            }
        } else if (position == 3) {
            // At the last page there is no page to its right, so only fragment4 is updated.
            if (fragment4 != null) {
                fragment4.landingView.side = positionOffsetPixels;
                fragment4.landingView.setOff(positionOffset);
            }
        }

    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // FragmentPagerAdapter returns an existing fragment found by tag if one exists and only
        // calls getItem otherwise. Capturing the result here keeps the fields pointing at restored
        // fragments that getItem never produced.
        Object item = super.instantiateItem(container, position);
        // The casts depend on this switch using the same position-to-class mapping as getItem.
        switch (position) {
            case 0:
                fragment1 = (LandingPage1Fragment) item;
                break;
            case 1:
                fragment2 = (LandingPage2Fragment) item;
                break;
            case 2:
                fragment3 = (LandingPage3Fragment) item;
                break;
            case 3:
                fragment4 = (LandingPage4Fragment) item;
                break;
        }
        return item;
    }

    @Override
    public int getCount() {
        // Must agree with the cases handled in getItem and instantiateItem, which cover positions
        // 0 to 3.
        return 4;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {

        // A fragment is created only when its field is still null, so a second call for the same
        // position returns the same instance. Positions outside 0 to 3 return null. getCount keeps
        // the pager from asking for them.
        switch (position) {
            case 0:
                if (fragment1 == null) {
                    fragment1 = new LandingPage1Fragment();
                }
                return fragment1;
            case 1:
                if (fragment2 == null) {
                    fragment2 = new LandingPage2Fragment();
                }
                return fragment2;
            case 2:
                if (fragment3 == null) {
                    fragment3 = new LandingPage3Fragment();
                }
                return fragment3;
            case 3:
                if (fragment4 == null) {
                    fragment4 = new LandingPage4Fragment();
                }
                return fragment4;
            default:
                return null;
        }
    }
}
