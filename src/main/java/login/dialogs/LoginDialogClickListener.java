/*
 * A dialog click handler that captures a token, a callback, a user key and a date range at
 * construction. On any button click it forwards them, together with loginManager, to the static
 * c_2.k. The dialog and the button index are ignored, so every button does the same thing.
 */
package login.dialogs;

import android.content.DialogInterface;

import com.facebook.login.c_2;

import errorclassification.LoginUtils;

import java.util.Date;

public class LoginDialogClickListener implements DialogInterface.OnClickListener {

    public final c_2 loginManager;
    public final String token;
    public final LoginUtils.Callback callback;
    public final String userKey;
    public final Date startDate;
    public final Date endDate;

    public LoginDialogClickListener(c_2 loginManager, String token, LoginUtils.Callback callback, String userKey, Date startDate, Date endDate) {
        this.loginManager = loginManager;
        this.token = token;
        this.callback = callback;
        this.userKey = userKey;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        c_2.k(loginManager, token, callback, userKey, startDate, endDate);
    }
}
