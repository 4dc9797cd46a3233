// Stand-in for the app's API server (used by the tests and to start the app), JDK only, seeded from /apistub/data.json.
package apistub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The backend the app talks to: users with SMS codes, login tokens, paged word lists, read counts,
 * likes, exam rooms and scored answers. Every reply is HTTP 200 with {"code":100,"data":...,"msg":...};
 * a refusal carries another code (101 bad input, 401 not logged in, 404 unknown id, 500 server
 * error) and a msg.
 */
public class ApiServer {
    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final long DAY = 24 * 3600 * 1000L;

    /** A refusal: ends the request with this code and msg. */
    private static final class Refusal extends RuntimeException {
        final int code;
        Refusal(int code, String msg) { super(msg); this.code = code; }
    }

    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();

    private final Map<String, Map<String, Object>> usersByPhone = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> usersByToken = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private int nextUserId = 1;

    private final Map<String, List<Map<String, Object>>> lists = new LinkedHashMap<>(); // path -> items, newest first
    private final Set<String> praiseLists = new HashSet<>();
    private final Map<Integer, Map<String, Object>> words = new HashMap<>();
    private final Map<Integer, Map<String, Object>> articles = new HashMap<>(); // wordId -> {lableList, contentList}
    private final Map<Integer, Set<Integer>> likes = new HashMap<>(); // wordId -> userIds
    private String examinePath;
    private final List<Map<String, Object>> examines = new ArrayList<>();
    private Map<String, Object> banners;
    private List<Map<String, Object>> rooms;
    private final Map<Integer, List<Map<String, Object>>> results = new HashMap<>(); // userId -> results, oldest first
    private long lastAnswerTime;

    private ApiServer(int port) throws IOException {
        load();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange);
        http.setExecutor(pool);
        http.start();
    }

    public static ApiServer start() {
        return start(0);
    }

    public static ApiServer start(int port) {
        try {
            return new ApiServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the API stand-in on port " + port, e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code "sent" to this phone, or null. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    public static void main(String[] args) {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("API stand-in listening at " + server.url());
    }

    // ---- data ----

    @SuppressWarnings("unchecked")
    private static <T> T cast(Object o) {
        return (T) o;
    }

    private void load() throws IOException {
        Map<String, Object> data;
        try (InputStream in = ApiServer.class.getResourceAsStream("/apistub/data.json")) {
            if (in == null) throw new IOException("/apistub/data.json is not on the classpath");
            data = cast(Json.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        }
        for (Object o : (List<?>) data.get("users")) {
            Map<String, Object> user = new LinkedHashMap<>(cast(o));
            usersByPhone.put(str(user.get("phoneNum")), user);
            nextUserId = Math.max(nextUserId, num(user.get("userId")) + 1);
        }
        long newest = LocalDateTime.parse(str(data.get("newestTime")), TIME).atZone(ZONE).toInstant().toEpochMilli();
        List<Object> articleList = cast(data.get("articles"));
        int wordId = 1001;
        int listIndex = 0;
        for (Object o : (List<?>) data.get("lists")) {
            Map<String, Object> spec = cast(o);
            List<Object> templates = cast(spec.get("items"));
            List<Map<String, Object>> items = new ArrayList<>();
            for (int k = 0; k < num(spec.get("count")); k++) {
                Map<String, Object> t = cast(templates.get(k % templates.size()));
                int round = k / templates.size();
                long time = newest - k * DAY - listIndex * 3600_000L;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("wordId", wordId);
                item.put("wordName", str(t.get("wordName")) + (round == 0 ? "" : "（" + (round + 1) + "）"));
                item.put("wordType", num(t.get("wordType")));
                item.put("jumpUrl", str(t.get("jumpUrl")));
                item.put("content", str(t.get("content")));
                item.put("imgUrl", str(t.get("imgUrl")));
                item.put("readNum", t.containsKey("readNum") ? num(t.get("readNum")) + round : 3 * k + 5);
                item.put("accName", str(t.get("accName")));
                item.put("createTimeStr", format(time));
                item.put("releaseTimeStr", format(time));
                item.put("releaseTimeNum", time);
                item.put("releaseTimeLong", time);
                items.add(item);
                words.put(wordId, item);
                if (t.containsKey("article")) articles.put(wordId, cast(articleList.get(num(t.get("article")))));
                wordId++;
            }
            lists.put(str(spec.get("path")), items);
            if (Boolean.TRUE.equals(spec.get("praise"))) praiseLists.add(str(spec.get("path")));
            listIndex++;
        }
        Map<String, Object> examineSpec = cast(data.get("examines"));
        examinePath = str(examineSpec.get("path"));
        List<Object> templates = cast(examineSpec.get("items"));
        for (int k = 0; k < num(examineSpec.get("count")); k++) {
            Map<String, Object> item = new LinkedHashMap<>(cast(templates.get(k % templates.size())));
            long time = newest - k * DAY;
            item.put("examineId", k + 1);
            item.put("examineTitle", item.get("examineTitle") + "（第" + (num(examineSpec.get("count")) - k) + "期）");
            item.put("releaseTime", format(time));
            item.put("releaseTimeNum", time);
            examines.add(item);
        }
        banners = cast(data.get("banners"));
        rooms = cast(data.get("rooms"));
    }

    // ---- HTTP ----

    private void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, Object> reply = new LinkedHashMap<>();
        try {
            Map<String, Object> body = new HashMap<>();
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (!text.isEmpty()) {
                try {
                    Object parsed = Json.parse(text);
                    if (parsed instanceof Map) body = cast(parsed);
                } catch (RuntimeException e) {
                    throw new Refusal(101, "请求数据格式错误");
                }
            }
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) body.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
            Object data;
            synchronized (this) {
                data = handle(path, body, ex.getRequestHeaders().getFirst("Authorization"));
            }
            reply.put("code", 100);
            reply.put("data", data);
            reply.put("msg", "成功");
        } catch (Refusal r) {
            reply.put("code", r.code);
            reply.put("data", null);
            reply.put("msg", r.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply.put("code", 500);
            reply.put("data", null);
            reply.put("msg", "服务器内部错误");
        }
        byte[] out = Json.write(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object handle(String path, Map<String, Object> body, String token) {
        switch (path) {
            case "/app/phoneVerificationCode": return sendCode(body);
            case "/app/register": return register(body);
            case "/app/forgetPwd": return forgetPwd(body);
            case "/app/login": return login(body);
            default: break;
        }
        Map<String, Object> user = token == null ? null : usersByToken.get(token.trim());
        if (user == null) throw new Refusal(401, "请先登录");
        int userId = num(user.get("userId"));
        if (lists.containsKey(path)) return wordPage(path, body, userId);
        if (path.equals(examinePath)) return page(examines, "releaseTimeNum", cursor(body, "releaseTimeNum"), body);
        switch (path) {
            case "/app/updatePwd": return updatePwd(user, body);
            case "/app/personaInfo": return profile(user, false);
            case "/app/bannerList": return banners;
            case "/app/addLike": return like(body, userId, true);
            case "/app/deleteLike": return like(body, userId, false);
            case "/app/getWordById": return wordDetails(body, userId);
            case "/app/answer/getUserTopRoom": return topRoom(userId);
            case "/app/answer/getUserTopic": return topics(body);
            case "/app/answer/answerTopic": return answer(body, userId);
            case "/app/answer/getAppUserAnswerList":
                List<Map<String, Object>> mine = new ArrayList<>(results.getOrDefault(userId, new ArrayList<>()));
                Collections.reverse(mine);
                return page(mine, "answerTimeNum", cursor(body, "answerTimeNum"), body);
            default: throw new Refusal(404, "接口不存在");
        }
    }

    // ---- accounts ----

    private Object sendCode(Map<String, Object> body) {
        String phone = required(body, "phoneNumber", "请输入手机号");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        System.out.println("[apistub] SMS code for " + phone + ": " + code);
        return null;
    }

    private void checkCode(String phone, Map<String, Object> body) {
        String code = str(body.get("code")).trim();
        if (code.isEmpty() || !code.equals(codes.get(phone))) throw new Refusal(101, "验证码错误");
    }

    private Object register(Map<String, Object> body) {
        String phone = required(body, "phoneNum", "请输入手机号");
        String pwd = required(body, "userPwd", "请输入密码");
        checkCode(phone, body);
        if (usersByPhone.containsKey(phone)) throw new Refusal(101, "该手机号已注册");
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("userId", nextUserId++);
        user.put("phoneNum", phone);
        user.put("userPwd", pwd);
        user.put("nickname", str(body.get("nickname")));
        user.put("userName", str(body.get("nickname")));
        user.put("userSex", body.get("userSex") == null ? 1 : num(body.get("userSex")));
        user.put("userStatue", 1);
        user.put("headUrl", "");
        usersByPhone.put(phone, user);
        return new LinkedHashMap<>();
    }

    private Object forgetPwd(Map<String, Object> body) {
        String phone = required(body, "phoneNum", "请输入手机号");
        checkCode(phone, body);
        Map<String, Object> user = usersByPhone.get(phone);
        if (user == null) throw new Refusal(101, "用户不存在");
        user.put("userPwd", newPassword(body));
        return new LinkedHashMap<>();
    }

    private String newPassword(Map<String, Object> body) {
        String pwd = required(body, "newPwd", "请输入新密码");
        if (!pwd.equals(str(body.get("renewPwd")))) throw new Refusal(101, "两次输入的密码不一致");
        return pwd;
    }

    private Object login(Map<String, Object> body) {
        Map<String, Object> user = usersByPhone.get(str(body.get("phoneNum")).trim());
        if (user == null || !str(user.get("userPwd")).equals(str(body.get("userPwd"))))
            throw new Refusal(101, "手机号或密码错误");
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        usersByToken.put(token, user);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("access_token", token);
        data.put("expires_in", 7200);
        data.put("userInfo", profile(user, true));
        return data;
    }

    private Object updatePwd(Map<String, Object> user, Map<String, Object> body) {
        if (!str(user.get("userPwd")).equals(str(body.get("oldPwd")))) throw new Refusal(101, "原密码错误");
        user.put("userPwd", newPassword(body));
        return new LinkedHashMap<>();
    }

    private Map<String, Object> profile(Map<String, Object> user, boolean full) {
        Map<String, Object> p = new LinkedHashMap<>();
        for (String key : new String[] {"userId", "nickname", "userName", "userSex", "phoneNum", "userPwd", "userStatue", "headUrl"})
            if (full || !(key.equals("userPwd") || key.equals("userStatue"))) p.put(key, user.get(key));
        return p;
    }

    // ---- words ----

    private Object wordPage(String path, Map<String, Object> body, int userId) {
        List<Map<String, Object>> items = lists.get(path);
        if (praiseLists.contains(path)) {
            List<Map<String, Object>> withPraise = new ArrayList<>();
            for (Map<String, Object> item : items) {
                Map<String, Object> copy = new LinkedHashMap<>(item);
                Set<Integer> who = likes.getOrDefault(num(item.get("wordId")), new HashSet<>());
                copy.put("praise", who.contains(userId));
                copy.put("praiseNum", who.size());
                withPraise.add(copy);
            }
            items = withPraise;
        }
        return page(items, "releaseTimeNum", cursor(body, "releaseTimeNum"), body);
    }

    private Map<String, Object> word(Map<String, Object> body) {
        Map<String, Object> item = words.get(num(body.get("wordId")));
        if (item == null) throw new Refusal(404, "文章不存在");
        return item;
    }

    private Object like(Map<String, Object> body, int userId, boolean add) {
        Set<Integer> who = likes.computeIfAbsent(num(word(body).get("wordId")), k -> new HashSet<>());
        if (add) who.add(userId); else who.remove(userId);
        return new LinkedHashMap<>();
    }

    private Object wordDetails(Map<String, Object> body, int userId) {
        Map<String, Object> item = word(body);
        int id = num(item.get("wordId"));
        item.put("readNum", num(item.get("readNum")) + 1);
        Map<String, Object> article = articles.get(id);
        Map<String, Object> details = new LinkedHashMap<>();
        for (String key : new String[] {"wordId", "wordName", "wordType", "jumpUrl", "content", "imgUrl", "accName",
                "readNum", "createTimeStr", "releaseTimeStr", "releaseTimeNum", "releaseTimeLong"})
            details.put(key, item.get(key));
        details.put("lableList", article == null ? new ArrayList<>() : article.get("lableList"));
        if (article != null) {
            details.put("contentList", article.get("contentList"));
        } else {
            Map<String, Object> part = new LinkedHashMap<>();
            part.put("type", "text");
            part.put("content", item.get("content"));
            details.put("contentList", List.of(part));
        }
        details.put("likeOper", likes.getOrDefault(id, new HashSet<>()).contains(userId));
        details.put("canLike", true);
        return details;
    }

    // ---- exams ----

    private Map<String, Object> room(Map<String, Object> body) {
        for (Map<String, Object> room : rooms)
            if (num(room.get("roomId")) == num(body.get("roomId"))) return room;
        throw new Refusal(404, "考试不存在");
    }

    private Object topRoom(int userId) {
        Set<Integer> answered = new HashSet<>();
        for (Map<String, Object> r : results.getOrDefault(userId, new ArrayList<>())) answered.add(num(r.get("roomId")));
        for (Map<String, Object> room : rooms) {
            if (answered.contains(num(room.get("roomId")))) continue;
            Map<String, Object> r = new LinkedHashMap<>(room);
            r.remove("topics");
            return r;
        }
        return null;
    }

    private Object topics(Map<String, Object> body) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", room(body).get("topics"));
        return data;
    }

    private Object answer(Map<String, Object> body, int userId) {
        Map<String, Object> room = room(body);
        Map<Integer, Set<Integer>> chosen = new HashMap<>();
        if (body.get("topicList") instanceof List) for (Object o : (List<?>) body.get("topicList")) {
            Map<String, Object> t = cast(o);
            Set<Integer> set = new HashSet<>();
            if (t.get("optionArr") instanceof List) for (Object id : (List<?>) t.get("optionArr")) set.add(num(id));
            chosen.put(num(t.get("topicId")), set);
        }
        List<Map<String, Object>> topics = cast(room.get("topics"));
        int right = 0;
        for (Map<String, Object> topic : topics) {
            Set<Integer> correct = new HashSet<>();
            for (Object o : (List<?>) topic.get("optionList")) {
                Map<String, Object> option = cast(o);
                if (num(option.get("ifTrue")) == 1) correct.add(num(option.get("optionId")));
            }
            if (correct.equals(chosen.getOrDefault(num(topic.get("topicId")), new HashSet<>()))) right++;
        }
        int score = topics.isEmpty() ? 0 : Math.round(100f * right / topics.size());
        lastAnswerTime = Math.max(System.currentTimeMillis(), lastAnswerTime + 1);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("roomId", room.get("roomId"));
        result.put("roomName", room.get("roomName"));
        result.put("score", score);
        result.put("rightNum", right);
        result.put("errorNum", topics.size() - right);
        result.put("answerTimeStr", format(lastAnswerTime));
        result.put("answerTimeNum", lastAnswerTime);
        results.computeIfAbsent(userId, k -> new ArrayList<>()).add(result);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("score", score);
        data.put("errorNum", topics.size() - right);
        data.put("rightNum", right);
        return data;
    }

    // ---- helpers ----

    /** Items older than the cursor (all when it is negative), at most pageSize, with the list's total count. */
    private static Object page(List<Map<String, Object>> newestFirst, String timeKey, long cursor, Map<String, Object> body) {
        int pageSize = body.get("pageSize") == null ? 10 : num(body.get("pageSize"));
        if (pageSize <= 0) pageSize = 10;
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> item : newestFirst) {
            if (out.size() >= pageSize) break;
            if (cursor < 0 || ((Number) item.get(timeKey)).longValue() < cursor) out.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", newestFirst.size());
        data.put("list", out);
        return data;
    }

    private static long cursor(Map<String, Object> body, String key) {
        Object v = body.get(key);
        if (v == null || str(v).trim().isEmpty()) return -1;
        try {
            return v instanceof Number ? ((Number) v).longValue() : Long.parseLong(str(v).trim());
        } catch (NumberFormatException e) {
            throw new Refusal(101, "参数错误：" + key);
        }
    }

    private static String required(Map<String, Object> body, String key, String msg) {
        String v = str(body.get(key)).trim();
        if (v.isEmpty()) throw new Refusal(101, msg);
        return v;
    }

    private static String str(Object o) {
        return o == null ? "" : o.toString();
    }

    private static int num(Object o) {
        if (o instanceof Number) return ((Number) o).intValue();
        try {
            return Integer.parseInt(str(o).trim());
        } catch (NumberFormatException e) {
            throw new Refusal(101, "参数错误：" + o);
        }
    }

    private static String format(long millis) {
        return TIME.format(Instant.ofEpochMilli(millis).atZone(ZONE));
    }
}
