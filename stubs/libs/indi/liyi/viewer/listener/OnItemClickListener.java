// Stand-in for the liyi ImageViewer library (not served by any registry here): only the members this app calls.
package indi.liyi.viewer.listener;

import android.widget.ImageView;

/** A tap on the shown image; true means handled, so the viewer does not close. */
public interface OnItemClickListener {
    boolean onItemClick(int position, ImageView imageView);
}
