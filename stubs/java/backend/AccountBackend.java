// Stand-in for the account backend that the RPC gateway reaches: one HTTP endpoint, /mgw.htm,
// serving the app's six user operations over in-memory data seeded from /account-backend.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * The account backend. Requests are dispatched on their Operation-Type header; the body is the
 * request object as JSON.
 */
public class AccountBackend {
    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final Map<String, User> users = new LinkedHashMap<>();
    /** Codes waiting to be used at login, by phone. */
    private final Map<String, String> pendingCodes = new HashMap<>();
    /** The last code sent to each phone, kept after login. */
    private final Map<String, String> sentCodes = new HashMap<>();
    private final Random random = new Random();
    private int nextUserId = 20001;

    private AccountBackend(int port) throws IOException {
        try (InputStream in = AccountBackend.class.getResourceAsStream("/account-backend.json")) {
            Seed seed = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
            for (User user : seed.users) {
                users.put(user.mobile, user);
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/mgw.htm", this::handle);
    }

    /**
     * Starts the backend on the loopback address.
     */
    public static AccountBackend start(int port) throws IOException {
        AccountBackend backend = new AccountBackend(port);
        backend.server.start();
        return backend;
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The last code texted to this phone, or null if none was sent.
     */
    public synchronized String lastCode(String phone) {
        return sentCodes.get(phone);
    }

    /**
     * Sets whether this user has completed authorization. Returns false if the mobile is unknown.
     */
    public synchronized boolean setAuthorized(String mobile, boolean authorized) {
        User user = users.get(mobile);
        if (user == null) {
            return false;
        }
        user.authorized = authorized;
        return true;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18765;
        start(port);
        System.out.println("Account backend on http://localhost:" + port + "/mgw.htm");
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject req = GSON.fromJson(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), JsonObject.class);
        if (req == null) {
            req = new JsonObject();
        }
        String operationType = exchange.getRequestHeaders().getFirst("Operation-Type");
        Object reply;
        if ("com.ralvorix.user.account.code.send.post".equals(operationType)) {
            reply = sendCode(str(req, "phone"));
        } else if ("com.ralvorix.user.account.login.phone.post".equals(operationType)) {
            reply = login(req);
        } else if ("com.ralvorix.user.account.authorized.get".equals(operationType)) {
            reply = authorized(str(req, "mobile"));
        } else if ("com.ralvorix.user.order.status.count.get".equals(operationType)) {
            reply = orderStatusCount(str(req, "mobile"));
        } else if ("com.ralvorix.user.user.profile.get.get".equals(operationType)) {
            reply = profile(str(req, "mobile"));
        } else if ("com.ralvorix.user.user.profile.update.post".equals(operationType)) {
            reply = updateProfile(req);
        } else {
            reply = failure("unknown operation type: " + operationType);
            send(exchange, 404, reply);
            return;
        }
        send(exchange, 200, reply);
    }

    private synchronized Object sendCode(String phone) {
        // A refused send answers with an empty reply, which the app reads as a failed send.
        if (phone == null || phone.isEmpty()) {
            return null;
        }
        String code = String.format("%06d", random.nextInt(1000000));
        pendingCodes.put(phone, code);
        sentCodes.put(phone, code);
        // The SMS gateway stand-in.
        System.out.println("SMS to " + phone + ": " + code);
        return success(null);
    }

    private synchronized Object login(JsonObject req) {
        String phone = str(req, "phone");
        String code = str(req, "code");
        if (phone == null || code == null || !code.equals(pendingCodes.get(phone))) {
            return failure("wrong phone or code");
        }
        pendingCodes.remove(phone);
        User user = users.get(phone);
        if (user == null) {
            user = new User();
            user.userId = String.valueOf(nextUserId++);
            user.mobile = phone;
            user.nickName = str(req, "nickName") != null ? str(req, "nickName")
                    : "User" + phone.substring(Math.max(0, phone.length() - 4));
            user.gender = req.has("gender") && !req.get("gender").isJsonNull() ? req.get("gender").getAsInt() : 0;
            user.avatar = str(req, "avatar");
            user.yzOpenId = "yz-open-" + user.userId;
            user.countryCode = "86";
            users.put(phone, user);
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", 0);
        reply.put("message", "ok");
        reply.put("userInfo", userInfo(user));
        reply.put("yzOpenId", user.yzOpenId);
        reply.put("cookieKey", "ralvorix_session");
        reply.put("cookieValue", UUID.randomUUID().toString());
        reply.put("success", true);
        return reply;
    }

    private synchronized Object authorized(String mobile) {
        User user = mobile == null ? null : users.get(mobile);
        return user == null ? failure("unknown user") : success(user.authorized);
    }

    private synchronized Object orderStatusCount(String mobile) {
        int waitPay = 0;
        int waitSend = 0;
        int waitConfirm = 0;
        int refund = 0;
        User user = mobile == null ? null : users.get(mobile);
        if (user != null) {
            for (Order order : user.orders) {
                if ("WAIT_PAY".equals(order.status)) {
                    waitPay++;
                } else if ("WAIT_SEND_GOODS".equals(order.status)) {
                    waitSend++;
                } else if ("WAIT_BUYER_CONFIRM".equals(order.status)) {
                    waitConfirm++;
                } else if ("REFUND".equals(order.status)) {
                    refund++;
                }
            }
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("waitPayCount", waitPay);
        reply.put("waitSendGoodCount", waitSend);
        reply.put("waitBuyerConfirmCount", waitConfirm);
        reply.put("refundCount", refund);
        return reply;
    }

    private synchronized Object profile(String mobile) {
        User user = mobile == null ? null : users.get(mobile);
        if (user == null) {
            return failure("unknown user");
        }
        // A user without a card gets an empty one.
        ValueCard card = user.valueCard != null ? user.valueCard : new ValueCard();
        Map<String, Object> cardInfo = new LinkedHashMap<>();
        cardInfo.put("cardNo", card.cardNo);
        cardInfo.put("principalDenomination", card.principalDenomination);
        cardInfo.put("bonusDenomination", card.bonusDenomination);
        cardInfo.put("denomination", card.principalDenomination + card.bonusDenomination);
        cardInfo.put("kdtId", card.kdtId);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userInfo", userInfo(user));
        data.put("couponList", user.coupons);
        data.put("totalPoints", String.valueOf(user.totalPoints));
        data.put("valueCardInfo", cardInfo);
        return success(data);
    }

    private synchronized Object updateProfile(JsonObject req) {
        String mobile = str(req, "mobile");
        User user = mobile == null ? null : users.get(mobile);
        if (user == null) {
            return failure("unknown user");
        }
        if (str(req, "nickName") != null) {
            user.nickName = str(req, "nickName");
        }
        if (req.has("gender") && !req.get("gender").isJsonNull()) {
            user.gender = req.get("gender").getAsInt();
        }
        if (str(req, "avatar") != null) {
            user.avatar = str(req, "avatar");
        }
        if (str(req, "birth") != null) {
            user.birth = str(req, "birth");
        }
        return success(null);
    }

    private static Map<String, Object> userInfo(User user) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("userId", user.userId);
        info.put("gender", user.gender);
        info.put("birth", user.birth);
        info.put("mobile", user.mobile);
        info.put("avatar", user.avatar);
        info.put("nickName", user.nickName);
        info.put("yzOpenId", user.yzOpenId);
        info.put("countryCode", user.countryCode);
        return info;
    }

    private static Map<String, Object> success(Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", 0);
        reply.put("success", true);
        reply.put("message", "ok");
        if (data != null) {
            reply.put("data", data);
        }
        return reply;
    }

    private static Map<String, Object> failure(String message) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", 1);
        reply.put("success", false);
        reply.put("message", message);
        return reply;
    }

    private static String str(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) != -1; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Sends the reply as JSON, or an empty body for a null reply. */
    private static void send(HttpExchange exchange, int status, Object reply) throws IOException {
        byte[] body = reply == null ? new byte[0] : GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // -1 tells the server that there is no body.
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static class Seed {
        List<User> users = new ArrayList<>();
    }

    private static class User {
        String userId;
        String mobile;
        String nickName;
        int gender;
        String birth;
        String avatar;
        String yzOpenId;
        String countryCode;
        boolean authorized;
        List<Order> orders = new ArrayList<>();
        List<JsonObject> coupons = new ArrayList<>();
        long totalPoints;
        ValueCard valueCard;
    }

    private static class Order {
        String orderNo;
        String status;
    }

    private static class ValueCard {
        String cardNo;
        long principalDenomination;
        long bonusDenomination;
        Long kdtId;
    }
}
