/*
 * Holds direct references to the views of the activity_calendar layout, so callers skip repeated
 * findViewById calls. inflate builds the view tree and hands it to bind. bind looks up each
 * required child by id and builds the binding only when every one is found; otherwise it throws a
 * NullPointerException naming the first missing id. The root must be a RelativeLayout, since bind
 * casts it to one.
 */
package com.dornebex.mark.model_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.dornebex.mark.model_home.R;
import com.dornebex.mark.widget.BoldTextView;

/**
 * Fixed after construction: the root and all sixteen child references are final and set once by
 * the private constructor, which only bind calls.
 */
public final class ActivityCalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView changeIv;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final View middle;

  @NonNull
  public final BoldTextView monthEnTv;

  @NonNull
  public final BoldTextView monthNameTv;

  @NonNull
  public final BoldTextView monthTv;

  @NonNull
  public final ImageView nextMonthIv;

  @NonNull
  public final BoldTextView oneTab;

  @NonNull
  public final ImageView preMonthIv;

  @NonNull
  public final LinearLayout tabLl;

  @NonNull
  public final BoldTextView threeTab;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final BoldTextView twoTab;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull ImageView changeIv, @NonNull LinearLayout contentLl, @NonNull View middle,
      @NonNull BoldTextView monthEnTv, @NonNull BoldTextView monthNameTv,
      @NonNull BoldTextView monthTv, @NonNull ImageView nextMonthIv, @NonNull BoldTextView oneTab,
      @NonNull ImageView preMonthIv, @NonNull LinearLayout tabLl, @NonNull BoldTextView threeTab,
      @NonNull RelativeLayout topRl, @NonNull BoldTextView twoTab, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.changeIv = changeIv;
    this.contentLl = contentLl;
    this.middle = middle;
    this.monthEnTv = monthEnTv;
    this.monthNameTv = monthNameTv;
    this.monthTv = monthTv;
    this.nextMonthIv = nextMonthIv;
    this.oneTab = oneTab;
    this.preMonthIv = preMonthIv;
    this.tabLl = tabLl;
    this.threeTab = threeTab;
    this.topRl = topRl;
    this.twoTab = twoTab;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind received, which is the outer RelativeLayout of the layout.
    return rootView;
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from XML are not turned into layout params, and
    // the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root. Attachment is done by hand
    // below, so bind gets the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_calendar, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so callers that attach must pass a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out with id still holding the id that failed.
    // Reaching the end of the block means all views were found.
    missingId: {
      // Lookups run in a fixed order, so when several ids are missing the error names the earliest
      // one in this sequence.
      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = rootView.findViewById(id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.change_iv;
      ImageView changeIv = rootView.findViewById(id);
      if (changeIv == null) {
        break missingId;
      }

      id = R.id.content_ll;
      LinearLayout contentLl = rootView.findViewById(id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.middle;
      // Typed only as View, so any view type in the layout satisfies this id.
      View middle = rootView.findViewById(id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.month_en_tv;
      BoldTextView monthEnTv = rootView.findViewById(id);
      if (monthEnTv == null) {
        break missingId;
      }

      id = R.id.month_name_tv;
      BoldTextView monthNameTv = rootView.findViewById(id);
      if (monthNameTv == null) {
        break missingId;
      }

      id = R.id.month_tv;
      BoldTextView monthTv = rootView.findViewById(id);
      if (monthTv == null) {
        break missingId;
      }

      id = R.id.next_month_iv;
      ImageView nextMonthIv = rootView.findViewById(id);
      if (nextMonthIv == null) {
        break missingId;
      }

      id = R.id.one_tab;
      BoldTextView oneTab = rootView.findViewById(id);
      if (oneTab == null) {
        break missingId;
      }

      id = R.id.pre_month_iv;
      ImageView preMonthIv = rootView.findViewById(id);
      if (preMonthIv == null) {
        break missingId;
      }

      id = R.id.tab_ll;
      LinearLayout tabLl = rootView.findViewById(id);
      if (tabLl == null) {
        break missingId;
      }

      id = R.id.three_tab;
      BoldTextView threeTab = rootView.findViewById(id);
      if (threeTab == null) {
        break missingId;
      }

      id = R.id.top_rl;
      RelativeLayout topRl = rootView.findViewById(id);
      if (topRl == null) {
        break missingId;
      }

      id = R.id.two_tab;
      BoldTextView twoTab = rootView.findViewById(id);
      if (twoTab == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout, before any
      // binding exists.
      return new ActivityCalendarBinding((RelativeLayout) rootView, calendarLayout, calendarView,
          changeIv, contentLl, middle, monthEnTv, monthNameTv, monthTv, nextMonthIv, oneTab,
          preMonthIv, tabLl, threeTab, topRl, twoTab, viewpager);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
