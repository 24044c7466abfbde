// Stand-in for appcompat's package-private AlertController (the button-click handler's view of
// it): the three buttons, their click messages, the handler and the dialog. Used by
// app.main.ClickActionHandler kind 2.
package dialogs;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.View;

public class AlertController {
    public View mButtonPositive;
    public View mButtonNegative;
    public View mButtonNeutral;
    public Message mButtonPositiveMessage;
    public Message mButtonNegativeMessage;
    public Message mButtonNeutralMessage;
    public Handler mHandler;
    public DialogInterface mDialog;
}
