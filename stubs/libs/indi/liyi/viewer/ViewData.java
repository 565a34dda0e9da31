// Stand-in for the liyi ImageViewer library (not served by any registry here): only the members this app calls.
package indi.liyi.viewer;

/** One image for the viewer: its source and where on screen its thumbnail sits (for opening animations). */
public class ViewData {
    private Object imageSrc;
    private float targetX, targetY;

    public Object getImageSrc() {
        return imageSrc;
    }

    public void setImageSrc(Object imageSrc) {
        this.imageSrc = imageSrc;
    }

    public void setTargetX(float targetX) {
        this.targetX = targetX;
    }

    public void setTargetY(float targetY) {
        this.targetY = targetY;
    }
}
