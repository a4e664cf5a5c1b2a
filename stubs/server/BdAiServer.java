// Stand-in for the Baidu AI servers (aip.baidubce.com OAuth token, OCR, image classify, body seg;
// vop.baidu.com speech). No recognition: answers keep the APIs' JSON shape with plain values.
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class BdAiServer {

    private final HttpServer server;
    private final String apiKey;
    private final String secretKey;
    private final long expiresIn;
    private final Set<String> tokens = Collections.synchronizedSet(new HashSet<>());
    private long logId;

    /**
     * Starts on 127.0.0.1:port (0 = any free port); tokens are issued for apiKey/secretKey only and
     * say they last expiresIn seconds.
     */
    public static BdAiServer start(int port, String apiKey, String secretKey, long expiresIn) throws IOException {
        return new BdAiServer(port, apiKey, secretKey, expiresIn);
    }

    private BdAiServer(int port, String apiKey, String secretKey, long expiresIn) throws IOException {
        this.apiKey = apiKey;
        this.secretKey = secretKey;
        this.expiresIn = expiresIn;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public int tokensIssued() {
        return tokens.size();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = ContentServer.query(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        Map<String, Object> ret = new LinkedHashMap<>();
        int status = 200;
        if (path.equals("/oauth/2.0/token")) {
            if ("client_credentials".equals(q.get("grant_type")) && apiKey.equals(q.get("client_id"))
                    && secretKey.equals(q.get("client_secret"))) {
                String token = UUID.randomUUID().toString();
                tokens.add(token);
                ret.put("access_token", token);
                ret.put("expires_in", expiresIn);
            } else {
                status = 401;
                ret.put("error", "invalid_client");
                ret.put("error_description", "unknown client id");
            }
        } else if (path.equals("/server_api")) {
            if (!tokens.contains(q.get("token"))) {
                ret.put("err_no", 3302);
                ret.put("err_msg", "authentication failed.");
            } else if (body.length == 0) {
                ret.put("err_no", 3300);
                ret.put("err_msg", "speech data empty.");
            } else {
                ret.put("err_no", 0);
                ret.put("err_msg", "success.");
                ret.put("sn", UUID.randomUUID().toString());
                ret.put("result", Collections.singletonList(""));
            }
        } else {
            Map<String, String> form = ContentServer.query(new String(body, StandardCharsets.UTF_8));
            String image = form.containsKey("url") ? form.get("url") : form.get("image");
            if (!tokens.contains(q.get("access_token"))) {
                ret.put("error_code", 110);
                ret.put("error_msg", "Access token invalid or no longer valid");
            } else if (image == null || image.isEmpty()) {
                ret.put("error_code", 216200);
                ret.put("error_msg", "empty image");
            } else {
                ret.put("log_id", ++logId);
                answer(path, image, ret);
            }
        }
        byte[] out = new Gson().toJson(ret).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private static void answer(String path, String image, Map<String, Object> ret) {
        Map<String, Object> item = new LinkedHashMap<>();
        switch (path.substring(path.lastIndexOf('/') + 1)) {
            case "bankcard":
                item.put("bank_card_number", "");
                item.put("valid_date", "");
                item.put("bank_card_type", 0);
                item.put("bank_name", "");
                ret.put("result", item);
                break;
            case "idcard":
                ret.put("image_status", "unknown");
            case "business_license":
                ret.put("words_result_num", 0);
                ret.put("words_result", item);
                break;
            case "car":
                item.put("year", "unknown");
            case "animal":
            case "plant":
                item.put("name", "unknown");
                item.put("score", 0);
                ret.put("result", Collections.singletonList(item));
                break;
            case "body_seg":
                ret.put("person_num", 0);
                ret.put("foreground", image);
                break;
            default:
                ret.remove("log_id");
                ret.put("error_code", 3);
                ret.put("error_msg", "Unsupported openapi method");
        }
    }

    /**
     * args: port, api key, secret key.
     */
    public static void main(String[] args) throws IOException {
        BdAiServer s = start(Integer.parseInt(args[0]), args[1], args[2], 2592000);
        System.out.println("Baidu AI stand-in on http://127.0.0.1:" + s.port());
    }
}
