package androidx.coordinatorlayout;

public final class R {
	private R() {}

	public static final class attr {
		public static final int coordinatorLayoutStyle = 2130968885;

		public static final int keylines = 2130969166;

		public static final int layout_anchor = 2130969178;

		public static final int layout_anchorGravity = 2130969179;

		public static final int layout_behavior = 2130969180;

		public static final int layout_dodgeInsetEdges = 2130969225;

		public static final int layout_insetEdge = 2130969234;

		public static final int layout_keyline = 2130969235;

		public static final int statusBarBackground = 2130969549;

		private attr() {}
	}

	public static final class id {
		public static final int bottom = 2131296414;

		public static final int end = 2131296509;

		public static final int left = 2131296575;

		public static final int none = 2131296668;

		public static final int right = 2131296708;

		public static final int start = 2131296785;

		public static final int top = 2131296833;

		private id() {}
	}

	public static final class style {
		public static final int Widget_Support_CoordinatorLayout = 2131952737;

		private style() {}
	}

	public static final class styleable {
		public static final int[] CoordinatorLayout = {
			2130969166, 2130969549
		};

		public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;

		public static final int[] CoordinatorLayout_Layout = {
			16842931, 2130969178, 2130969179, 2130969180, 2130969225, 2130969234, 2130969235
		};

		public static final int CoordinatorLayout_Layout_layout_anchor = 1;

		public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;

		public static final int CoordinatorLayout_Layout_layout_behavior = 3;

		public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;

		public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;

		public static final int CoordinatorLayout_Layout_layout_keyline = 6;

		public static final int CoordinatorLayout_keylines = 0;

		public static final int CoordinatorLayout_statusBarBackground = 1;

		private styleable() {}
	}
}
