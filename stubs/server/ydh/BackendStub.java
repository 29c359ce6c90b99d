/*
 * Stand-in for the app's backend at AppConfig.TestHost: the ydh_api paths that the app calls, answered over
 * real HTTP on 127.0.0.1 from members kept in memory, with an SMS outbox in place of the SMS gateway.
 * Run alone: java stubs/server/ydh/BackendStub.java [port]
 */
package ydh;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BackendStub {
    private static class Member {
        final String memberIdx, phone, openId, token;
        String pwd;

        Member(String memberIdx, String phone, String pwd, String openId, String token) {
            this.memberIdx = memberIdx;
            this.phone = phone;
            this.pwd = pwd;
            this.openId = openId;
            this.token = token;
        }
    }

    /** The last SMS text sent to each phone. */
    public final Map<String, String> outbox = new ConcurrentHashMap<>();
    private final Map<String, Member> members = new HashMap<>();
    private final HttpServer server;

    public BackendStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/ydh_api/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getRawPath().substring("/ydh_api/".length()).split("/");
        for (int i = 0; i < path.length; i++) { // each path segment is percent-encoded; a '+' stands for itself
            path[i] = URLDecoder.decode(path[i].replace("+", "%2B"), StandardCharsets.UTF_8);
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String answer;
        try {
            answer = answer(path, body);
        } catch (ArrayIndexOutOfBoundsException e) {
            answer = null;
        }
        byte[] bytes = answer == null ? new byte[0] : answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String answer(String[] path, String body) {
        Member member;
        switch (path[0]) {
            case "findByPhone": // <phone>
                member = members.get(path[1]);
                return member == null ? json("code", "1", "msg", "用户不存在") : json("code", "0", "memberIdx", member.memberIdx);
            case "AppFirstLogin": // weixin/<pwd>/<userid>/<ghid>/<phone>
                if (members.containsKey(path[5])) {
                    return json("code", "2", "msg", "手机号已注册");
                }
                members.put(path[5], new Member(String.valueOf(members.size() + 1), path[5], path[2], path[3], path[4]));
                return json("code", "0", "msg", "注册成功");
            case "UpdateAppPwd": // <memberIdx>/<pwd>
                for (Member each : members.values()) {
                    if (each.memberIdx.equals(path[1])) {
                        each.pwd = path[2];
                        return json("code", "0", "msg", "密码已修改");
                    }
                }
                return json("code", "1", "msg", "用户不存在");
            case "AppLogin": // <phone>/<pwd>
                member = members.get(path[1]);
                if (member == null || !member.pwd.equals(path[2])) {
                    return json("code", "1", "msg", "手机号或密码错误");
                }
                return "{\"code\":\"0\",\"info\":" + json("memberIdx", member.memberIdx, "open_id", member.openId,
                        "token", member.token, "nickname", member.phone) + "}";
            case "SendSms": // POST phone=<phone>&code=<code>
                Map<String, String> form = new HashMap<>();
                for (String pair : body.split("&")) {
                    String[] kv = pair.split("=", 2);
                    form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                            kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
                }
                String phone = form.get("phone"), code = form.get("code");
                if (phone == null || code == null || phone.isEmpty() || code.isEmpty()) {
                    return json("code", "1", "msg", "缺少手机号或验证码");
                }
                String text = "您的验证码是" + code;
                outbox.put(phone, text);
                System.out.println("SMS to " + phone + ": " + text);
                return json("code", "0", "msg", "验证码已发送");
            default:
                return null;
        }
    }

    private static String json(String... keysAndValues) {
        StringBuilder sb = new StringBuilder("{");
        for (int i = 0; i < keysAndValues.length; i += 2) {
            String value = keysAndValues[i + 1].replace("\\", "\\\\").replace("\"", "\\\"");
            sb.append(i == 0 ? "\"" : ",\"").append(keysAndValues[i]).append("\":\"").append(value).append('"');
        }
        return sb.append('}').toString();
    }

    public static void main(String[] args) throws IOException {
        BackendStub stub = new BackendStub(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in on http://127.0.0.1:" + stub.port() + "/");
    }
}
