/*
 * Reads the phone-lookup response from RegistActivty$5 and chooses the next step by its code. Code
 * "1" sends a new-member request with a random hashed id. Code "1001" shows a dialog asking the
 * user to bind the phone in the WeChat public account. Any other code stores memberIdx and sends
 * an UpdateAppPwd request for that member. Each follow-up request runs on a RequestThread, and its
 * response goes to RegistActivty$5$1$1 or RegistActivty$5$1$2, which then dismiss the loading
 * dialog.
 */
package com.example.apple.shijianlin;

import android.net.Uri;
import android.util.Log;

import com.dalvobex.apple.shijianlin.R;
import com.example.apple.appdata.AppConfig;
import com.example.apple.request.RequestEetity;
import com.example.apple.request.RequestThread;
import com.example.apple.util.BaseUtil;

import java.security.NoSuchAlgorithmException;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistActivty$5$1 implements RequestEetity.OnResponsePareseListener {
    public final RegistActivty$5 clickListener;
    public final String phone;

    public RegistActivty$5$1(RegistActivty$5 clickListener, String phone) {
        this.clickListener = clickListener;
        this.phone = phone;
    }

    @Override
    public void onParese(String str) {
        Log.d("数据解析", str);
        JSONObject jsonObject = null;
        String userid = "";
        try {
            jsonObject = new JSONObject(str);
            String code = jsonObject.get("code").toString();
            if (code.equals("1")) {
                RequestEetity RegistNewMember = new RequestEetity();
                RegistNewMember.setResponsePareseListener(new RegistActivty$5$1$1(this));
                // Random 8-digit id, hashed with MD5
                Random rand = new Random();
                // Each pass appends one decimal digit, so before hashing userid is an 8-character
                // string such as "04719382", leading zeros included.
                for (int i = 0; i < 8; i++) {
                    userid += rand.nextInt(10);
                }
                userid = BaseUtil.getMD5(userid);

                String pwd = RegistActivty.access$500(clickListener.activity).getText().toString().trim();

                RequestThread requestThread = new RequestThread("http", "get", clickListener.activity, clickListener.activity.mApp.getMainHandle());
                // Only the access$500 text goes through Uri.encode; the phone captured by
                // RegistActivty$5 is appended after trimming but without encoding.
                requestThread.setUrlString(AppConfig.TestHost + AppConfig.AppFirstLogin + "weixin/" + Uri.encode(pwd) + "/" + userid + "/YOUR_WECHAT_GH_ID/" + phone);
                requestThread.setRequest(RegistNewMember);
                requestThread.start();
                // Returning skips the dismiss at the end, so the loading dialog stays up until
                // RegistActivty$5$1$1 handles the reply.
                return;

            } else if (code.equals("1001")) {
                clickListener.activity.showDialog("用户ID不存在，请到微信公众号下绑定手机");
            } else {
                // Stored on AppConfig and then read back for the URL below; if the key is missing,
                // get throws JSONException and the failure dialog is shown.
                AppConfig.memberIdx = jsonObject.get("memberIdx").toString();
                RequestEetity UpPWDEetity = new RequestEetity();
                UpPWDEetity.setResponsePareseListener(new RegistActivty$5$1$2(this));

                String pwd = RegistActivty.access$500(clickListener.activity).getText().toString().trim();

                RequestThread requestThread = new RequestThread("http", "get", clickListener.activity, clickListener.activity.mApp.getMainHandle());
                requestThread.setUrlString(AppConfig.TestHost + AppConfig.UpdateAppPwd + AppConfig.memberIdx + "/" + Uri.encode(pwd));
                requestThread.setRequest(UpPWDEetity);
                requestThread.start();
                return;


            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Covers malformed JSON and a missing code or memberIdx key; execution then falls
            // through to the dismiss below.
            clickListener.activity.showDialog(clickListener.activity.getString(R.string.failed));
        } catch (NoSuchAlgorithmException e) {
            // If getMD5 throws, no request is sent and control reaches the dismiss below.
            e.printStackTrace();
        }

        // Reached only from the 1001 branch and the two catch blocks, the paths that send no
        // further request.
        clickListener.activity.dismiss();
    }
}
