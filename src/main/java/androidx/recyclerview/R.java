package androidx.recyclerview;

public final class R {
  private R() {}

  public static final class attr {
    public static final int fastScrollEnabled = 0x7f0401b1;

    public static final int fastScrollHorizontalThumbDrawable = 0x7f0401b2;

    public static final int fastScrollHorizontalTrackDrawable = 0x7f0401b3;

    public static final int fastScrollVerticalThumbDrawable = 0x7f0401b4;

    public static final int fastScrollVerticalTrackDrawable = 0x7f0401b5;

    public static final int layoutManager = 0x7f040251;

    public static final int recyclerViewStyle = 0x7f040386;

    public static final int reverseLayout = 0x7f04038b;

    public static final int spanCount = 0x7f0403bb;

    public static final int stackFromEnd = 0x7f040404;

    private attr() {}
  }

  public static final class dimen {
    public static final int fastscroll_default_thickness = 0x7f070099;

    public static final int fastscroll_margin = 0x7f07009a;

    public static final int fastscroll_minimum_range = 0x7f07009b;

    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0700a4;

    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0700a5;

    public static final int item_touch_helper_swipe_escape_velocity = 0x7f0700a6;

    private dimen() {}
  }

  public static final class id {
    public static final int item_touch_helper_previous_elevation = 0x7f0901af;

    private id() {}
  }

  public static final class styleable {
    public static final int[] RecyclerView = {
      0x010100c4, 0x010100eb, 0x010100f1, 0x7f0401b1,
      0x7f0401b2, 0x7f0401b3, 0x7f0401b4, 0x7f0401b5,
      0x7f040251, 0x7f04038b, 0x7f0403bb, 0x7f040404
    };

    public static final int RecyclerView_android_clipToPadding = 1;

    public static final int RecyclerView_android_descendantFocusability = 2;

    public static final int RecyclerView_android_orientation = 0;

    public static final int RecyclerView_fastScrollEnabled = 3;

    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;

    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;

    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;

    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;

    public static final int RecyclerView_layoutManager = 8;

    public static final int RecyclerView_reverseLayout = 9;

    public static final int RecyclerView_spanCount = 10;

    public static final int RecyclerView_stackFromEnd = 11;

    private styleable() {}
  }
}
