package Fendelix.com.ui.view;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * Countdown on the send-code button: while it runs the button shows the seconds left and cannot
 * be pressed; when it ends the button asks for a new code and is usable again.
 */
public class MyCountDownTimer extends CountDownTimer {

    private final Button button;

    public MyCountDownTimer(long millisInFuture, long countDownInterval, Button button) {
        super(millisInFuture, countDownInterval);
        this.button = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        button.setText(millisUntilFinished / 1000 + "秒");
    }

    @Override
    public void onFinish() {
        button.setText("重新获取");
        button.setEnabled(true);
    }
}
