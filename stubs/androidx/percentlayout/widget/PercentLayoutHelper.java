// Stand-in for androidx.percentlayout.widget.PercentLayoutHelper of androidx.percentlayout:percentlayout:1.0.0 (not
// served): before the host measures, sets each child's width/height and top/bottom margins from its percentages of
// the host's size; after layout, restores the values the child had.
package androidx.percentlayout.widget;

import android.view.View;
import android.view.ViewGroup;

/**
 * This stub has no static getPercentLayoutInfo(Context, AttributeSet); in the library, that method
 * reads the percent attributes from XML.
 */
public class PercentLayoutHelper {
    private final ViewGroup host;

    public PercentLayoutHelper(ViewGroup host) {
        this.host = host;
    }

    public void adjustChildren(int widthMeasureSpec, int heightMeasureSpec) {
        int widthHint = View.MeasureSpec.getSize(widthMeasureSpec) - host.getPaddingLeft() - host.getPaddingRight();
        int heightHint = View.MeasureSpec.getSize(heightMeasureSpec) - host.getPaddingTop() - host.getPaddingBottom();
        for (int i = 0, n = host.getChildCount(); i < n; i++) {
            ViewGroup.LayoutParams params = host.getChildAt(i).getLayoutParams();
            if (params instanceof PercentLayoutParams) {
                ((PercentLayoutParams) params).getPercentLayoutInfo().fill(params, widthHint, heightHint);
            }
        }
    }

    public void restoreOriginalParams() {
        for (int i = 0, n = host.getChildCount(); i < n; i++) {
            ViewGroup.LayoutParams params = host.getChildAt(i).getLayoutParams();
            if (params instanceof PercentLayoutParams) {
                ((PercentLayoutParams) params).getPercentLayoutInfo().restore(params);
            }
        }
    }

    public interface PercentLayoutParams {
        PercentLayoutInfo getPercentLayoutInfo();
    }

    public static class PercentLayoutInfo {
        public float widthPercent = -1f;
        public float heightPercent = -1f;
        public float topMarginPercent = -1f;
        public float bottomMarginPercent = -1f;

        private boolean saved;
        private int width;
        private int height;
        private int topMargin;
        private int bottomMargin;

        /**
         * Only width, height and the top and bottom margins are filled in this stub. The library
         * also fills the left, right, start and end margins and applies an aspect ratio.
         */
        void fill(ViewGroup.LayoutParams params, int widthHint, int heightHint) {
            ViewGroup.MarginLayoutParams margins =
                    params instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) params : null;
            if (!saved) {
                saved = true;
                width = params.width;
                height = params.height;
                if (margins != null) {
                    topMargin = margins.topMargin;
                    bottomMargin = margins.bottomMargin;
                }
            }
            if (widthPercent >= 0) params.width = Math.round(widthHint * widthPercent);
            if (heightPercent >= 0) params.height = Math.round(heightHint * heightPercent);
            if (margins != null) {
                if (topMarginPercent >= 0) margins.topMargin = Math.round(heightHint * topMarginPercent);
                if (bottomMarginPercent >= 0) margins.bottomMargin = Math.round(heightHint * bottomMarginPercent);
            }
        }

        void restore(ViewGroup.LayoutParams params) {
            if (!saved) return;
            saved = false;
            params.width = width;
            params.height = height;
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) params).topMargin = topMargin;
                ((ViewGroup.MarginLayoutParams) params).bottomMargin = bottomMargin;
            }
        }
    }
}
