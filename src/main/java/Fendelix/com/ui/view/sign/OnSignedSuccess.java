package Fendelix.com.ui.view.sign;

/**
 * Told when a day of the sign-in calendar has been signed.
 */
public interface OnSignedSuccess {
    void onSignedSuccess();
}
