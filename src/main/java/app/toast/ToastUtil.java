/*
 * Shows short toasts, either in the system style or centered in the app's reh layout.
 */
package app.toast;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.Toast;

import com.yzs.phonefont.R;

public class ToastUtil {

    /**
     * The root of the inflated reh layout must be a TextView, or the cast fails. The toast is
     * returned so the caller can cancel it early.
     */
    public static Toast showCenteredToast(Activity activity, String text){
        Toast toast = new Toast(activity);
        toast.setDuration(Toast.LENGTH_SHORT);
        LayoutInflater inflater = activity.getLayoutInflater();
        TextView toastLayout = (TextView) inflater.inflate(R.layout.reh,null);
        toastLayout.setText(text);
        toast.setView(toastLayout);
        toast.setGravity(Gravity.CENTER,0,0);
        toast.show();
        return toast;
    }

    public static void showToast(Context context, String text){
        Toast.makeText(context,text,Toast.LENGTH_SHORT).show();
    }


}
