// Stand-in for the QR library's R class, of which the app reads one id: the bottom-sheet container of
// Material's BottomSheetDialog.
package com.yzq.zxinglibrary;

public final class R {
    public static final class id {
        public static final int design_bottom_sheet = com.google.android.material.R.id.design_bottom_sheet;
    }
}
