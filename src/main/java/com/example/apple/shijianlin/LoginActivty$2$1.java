package com.example.apple.shijianlin;

import android.content.Intent;
import android.content.SharedPreferences;

import com.dalvobex.apple.shijianlin.R;
import com.example.apple.appdata.AppConfig;
import com.example.apple.request.RequestEetity;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivty$2$1 implements RequestEetity.OnResponsePareseListener {

    public final LoginActivty$2 clickListener;
    
    public LoginActivty$2$1(final LoginActivty$2 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onParese(String responseStr) {
            try {
                final JSONObject jasonReponse = new JSONObject(responseStr);
                // The code is compared as text, so a numeric 0 and the string "0" both count as
                // success; for example, code 1 shows msg and the user stays on the login screen.
                if (!jasonReponse.get("code").toString().equals("0")) {
                    clickListener.activty.showDialog(jasonReponse.get("msg").toString());
                }
                else {
                    // On success, the fields of "info" are copied into the static AppConfig
                    // values, where other screens can read them.
                    final JSONObject login_info = jasonReponse.getJSONObject("info");
                    AppConfig.memberIdx = login_info.get("memberIdx").toString();
                    // The platform is set to "weixin" whatever the response says.
                    AppConfig.platform = "weixin";
                    AppConfig.open_id = login_info.get("open_id").toString();
                    AppConfig.token = login_info.get("token").toString();
                    AppConfig.nickname = login_info.get("nickname").toString();
                    final Intent intent = new Intent(clickListener.activty, MainActivity.class);
                    final SharedPreferences.Editor edit = clickListener.activty.sp.edit();
                    // The trimmed text also sent as the login name is saved under "phone". commit
                    // writes it synchronously, before MainActivity starts.
                    edit.putString("phone", LoginActivty.access$100(clickListener.activty).getText().toString().trim());
                    edit.commit();
                    clickListener.activty.startActivity(intent);
                    clickListener.activty.finish();
                }
            }
            catch (JSONException e) {
                e.printStackTrace();
                // A malformed response, or one missing a key read above, ends up here and shows
                // the failed message instead of moving on.
                clickListener.activty.showDialog(clickListener.activty.getString(R.string.failed));
            }
            // Runs after success, a server error or a JSONException, so the loading dialog opened
            // by the click handler is dismissed even after finish().
            clickListener.activty.dismiss();

    }
}
