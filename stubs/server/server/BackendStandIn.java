// Stand-in for the app's PHP backend, which can't be had: the endpoints under the base URL
// (/v4/*.php), the image host (/src/img/*), the static pages host and the quiz host (/quiz2.php),
// all on one loopback port. It keeps its own users, tokens, bookmarks, orders and uploads in
// memory and serves the word list from words.json beside this file. No SMS is sent: one-time
// codes are logged and read by tests through lastOtp. Premium comes only from an order whose
// payment was recorded through recordPayment (the payment provider's confirmation, which only a
// test gives) or from grantPremiumForTest.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * handle and the test hooks are all synchronized on this object, so requests run one at a time and
 * tests change state only between them. Because of this the plain maps below need no other
 * locking. Sessions are token-to-id pairs that signedIn issues and session checks. Premium is an
 * expiry in epoch seconds that paid and grantPremiumForTest extend; it gates word ranges and cloud
 * uploads.
 */
public final class BackendStandIn {
    /** Key the app decodes word replies with (BuildDatabase, WordOfTheDayLoader). */
    public static final String KEY = "1100111010100110";
    /** Words a caller without a premium session may download (Remote Config max_words). */
    public static final int FREE_WORDS = 10;
    static final int QUIZ_SIZE = 10;

    /**
     * Ids are the user count at creation plus one. They are never reused, since users are never
     * removed. A phone sign-up leaves email null, and a Google sign-in leaves phone and password
     * null. premiumTill is in epoch seconds and is 0 until a payment or grant. bookmarks holds
     * word ids and cloudUpload replaces it whole.
     */
    static final class User {
        String id, name, phone, email, password;
        boolean phoneVerified, emailVerified;
        long premiumTill;
        List<Integer> bookmarks = new ArrayList<>();
    }

    /**
     * amount is price × 100 for Razorpay orders and stays 0 for Play orders. created is in epoch
     * seconds. paid and paymentId are set only by paid().
     */
    static final class Order {
        String orderId, userId, packId, method, paymentId;
        long amount, created;
        boolean paid;
    }

    final List<JSONObject> words = new ArrayList<>();
    final Map<String, User> users = new LinkedHashMap<>();
    /**
     * Maps a token to a user id. A user may hold several tokens, one per sign-in, and only logout
     * removes one.
     */
    final Map<String, String> tokens = new HashMap<>();
    /**
     * Maps a phone to its pending code. A resend overwrites it and a successful verification
     * removes it, so only the latest code works, and only once.
     */
    final Map<String, String> otps = new HashMap<>();
    /**
     * Maps an order id to the payment id or purchase token a test recorded. The post-order
     * handlers compare the client's value with it.
     */
    final Map<String, String> payments = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, String[]> googleAccounts = new HashMap<>();
    final List<JSONObject> uploads = new ArrayList<>();
    final SecureRandom random = new SecureRandom();
    HttpServer server;

    public BackendStandIn() {
        try {
            // The classpath resource beside this class comes first; otherwise the standin.words
            // path is used, or the relative default. A missing or malformed list fails here rather
            // than on the first request.
            InputStream in = BackendStandIn.class.getResourceAsStream("words.json");
            byte[] data = in != null ? in.readAllBytes()
                    : Files.readAllBytes(Paths.get(System.getProperty("standin.words", "stubs/server/server/words.json")));
            JSONArray array = new JSONArray(new String(data, StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) words.add(array.getJSONObject(i));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("words.json not readable", e);
        }
    }

    /** Starts on 127.0.0.1:port (0 = any free port) and returns the bound port. */
    public int start(int port) throws IOException {
        // Binds to loopback only. Backlog 0 leaves the queue length to the system default. With
        // port 0, the chosen port is read back from the bound address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        // stop(0) closes at once. Users, tokens and orders stay in the fields, so a later start
        // serves the same state.
        if (server != null) server.stop(0);
        server = null;
    }

    public static void main(String[] args) throws IOException {
        int port = new BackendStandIn().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        String url = "http://127.0.0.1:" + port;
        System.out.println(url);
        System.out.println("base_url_v4=" + url + "/v4 image_base_url=" + url + " static_base_url=" + url);
    }

    // ---- test hooks ----

    /** The last one-time code "sent" to this phone, or null. */
    public synchronized String lastOtp(String phone) {
        return otps.get(phone);
    }

    /** Stands for the payment provider confirming paymentId (Razorpay pay_id or Play purchase token) for orderId. */
    public synchronized void recordPayment(String orderId, String paymentId) {
        payments.put(orderId, paymentId);
    }

    /** Makes the user with this phone premium for the given days, for tests only. */
    public synchronized void grantPremiumForTest(String phone, int days) {
        // Matches by phone only, so an account made by Google sign-in (phone null) cannot be
        // granted here. The days stack on any time still left.
        for (User u : users.values()) if (phone.equals(u.phone)) extendPremium(u, days);
    }

    /** Stands for Google confirming a sign-in token for this account, for tests only. */
    public synchronized void recordGoogleAccount(String gAuthToken, String email, String name) {
        googleAccounts.put(gAuthToken, new String[]{email, name});
    }

    // ---- dispatch ----

    synchronized void handle(HttpExchange ex) throws IOException {
        // "/v4/login.php" and "/login.php" reach the same handler, because substring(3) keeps the
        // leading slash. The body is read before routing, even for images and pages. A missing
        // Content-Type becomes the text "null", so the body is parsed as a form. Any exception,
        // such as a malformed JSON body or a word lacking a field, gives a 500. The finally block
        // closes the exchange in every case.
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/v4/")) path = path.substring(3);
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            byte[] raw = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (path.startsWith("/src/img/")) {
                image(ex, path.substring(9));
                return;
            }
            String html = page(path);
            if (html != null) {
                send(ex, 200, "text/html; charset=utf-8", html);
                return;
            }
            JSONObject req = body(raw, type);
            Object reply;
            switch (path) {
                case "/Api.php": reply = encode(wordRange(req, query)); break;
                case "/wordoftheday.php": reply = encode(new JSONArray().put(wordOfTheDay())); break;
                case "/create_user.php": reply = createUser(req); break;
                case "/authm.php": reply = verifyOtp(req); break;
                case "/resendOTP.php": reply = resendOtp(req); break;
                case "/login.php": reply = login(req); break;
                case "/gAuth.php": reply = googleLogin(req); break;
                case "/profile.php": reply = profile(req); break;
                case "/logout.php": reply = logout(req); break;
                case "/uinit.php": reply = uinit(req); break;
                case "/cloudupload.php": reply = cloudUpload(req); break;
                case "/cloudfetch.php": reply = cloudFetch(req); break;
                case "/quiz.php": reply = levelQuiz(query, 0); break;
                case "/quizsyn.php": reply = levelQuiz(query, 1); break;
                case "/quizant.php": reply = levelQuiz(query, 2); break;
                case "/quizbook.php": reply = bookQuiz(req, 0); break;
                case "/quizsynbook.php": reply = bookQuiz(req, 1); break;
                case "/quizantbook.php": reply = bookQuiz(req, 2); break;
                // A copy is passed because quiz shuffles its pool in place. Passing words itself
                // would reorder the list and shift the positions that wordRange counts.
                case "/quiz2.php": reply = quiz(new ArrayList<>(words), -1); break;
                case "/rpaypreorder2.php": reply = preOrder(req); break;
                case "/rpaypostorder2.php": reply = razorpayPostOrder(req); break;
                case "/postorder2.php": reply = playPostOrder(req); break;
                case "/myorders.php": reply = myOrders(req); break;
                case "/upload_word.php": reply = uploadWord(req, raw, type); break;
                case "/get_upload_word.php": reply = uploadedWords(req); break;
                default:
                    send(ex, 404, "text/plain", "Not found");
                    return;
            }
            // Encoded word lists and uploadWord's result are Strings and are sent as text. Every
            // other reply is JSON.
            send(ex, 200, reply instanceof String ? "text/plain; charset=utf-8" : "application/json; charset=utf-8",
                    reply.toString());
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", "Server error");
        } finally {
            ex.close();
        }
    }

    // ---- words ----

    JSONArray wordRange(JSONObject req, Map<String, String> query) throws JSONException {
        // f and t are 1-based inclusive positions in file order, not word ids. They default to the
        // whole list and are clamped to it. Without a premium session only the first FREE_WORDS
        // positions are served. A request reaching past them gets one extra entry: a copy of the
        // first word with id "0" and an ERROR_FAILED title. Example, with 25 words and no session:
        // f=5, t=20 returns positions 5 to 10, then the error entry. f=15, t=12 returns only the
        // error entry.
        int from = Math.max(1, toInt(query.get("f"), 1));
        int to = Math.min(words.size(), toInt(query.get("t"), words.size()));
        // The session is read from the body, while f and t come from the query string.
        User u = session(req);
        int allowed = u != null && isPremium(u) ? words.size() : FREE_WORDS;
        JSONArray out = new JSONArray();
        for (int i = from; i <= to && i <= allowed; i++) out.put(wordReply(words.get(i - 1)));
        if (to > allowed) {
            JSONObject error = wordReply(words.get(0));
            error.put("id", "0");
            error.put("word_title", "ERROR_FAILED: Only " + allowed + " words are available without Premium");
            out.put(error);
        }
        return out;
    }

    /**
     * Takes the UTC days since the epoch modulo the list size, so every caller gets the same word
     * until UTC midnight. Example: day 19000 with 25 words picks position 0. An empty list throws
     * and gives a 500.
     */
    JSONObject wordOfTheDay() throws JSONException {
        return wordReply(words.get((int) (System.currentTimeMillis() / 86400000L % words.size())));
    }

    /**
     * Copies through JSON text, so removing level, and wordRange's later puts on the error entry,
     * never touch the stored word.
     */
    static JSONObject wordReply(JSONObject w) throws JSONException {
        JSONObject o = new JSONObject(w.toString());
        o.remove("level");
        return o;
    }

    /** The inverse of codec.PayloadDecoder: UTF-8 text XORed with the key's UTF-8 bytes (repeated), then Base64 on one line. */
    static String encode(JSONArray array) {
        // Byte i is XORed with key byte i mod 16, since the key is 16 ASCII characters. Example: a
        // leading '[' (0x5B) XOR '1' (0x31) gives 0x6A. The Base64 uses the standard alphabet with
        // padding.
        byte[] data = array.toString().getBytes(StandardCharsets.UTF_8), key = KEY.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < data.length; i++) data[i] ^= key[i % key.length];
        return Base64.getEncoder().encodeToString(data);
    }

    // ---- accounts ----

    JSONObject createUser(JSONObject req) throws JSONException {
        // The checks run in a fixed order, so a request that fails several gets the first code.
        // Status 3 means an empty name or a password under 6 characters (the password is stored
        // untrimmed). Status 2 means a phone that is not 10 to 15 digits only, so '+' fails.
        // Status 1 means the phone is already registered. The new user cannot log in until
        // verifyOtp succeeds.
        String name = req.optString("firstname").trim(), phone = req.optString("phone").trim();
        String password = req.optString("password");
        if (name.isEmpty() || password.length() < 6) return status(3, "Name and a password of 6 characters are required");
        if (!phone.matches("\\d{10,15}")) return status(2, "Invalid phone number");
        if (userByLogin(phone) != null) return status(1, "This phone number is already registered");
        User u = new User();
        u.id = Integer.toString(users.size() + 1);
        u.name = name;
        u.phone = phone;
        u.password = password;
        users.put(u.id, u);
        sendOtp(phone);
        return status(0, "Registered successfully. A verification code was sent to " + phone);
    }

    JSONObject verifyOtp(JSONObject req) throws JSONException {
        // Codes are stored under the exact phone string, so a request that names the account by
        // email never matches. A wrong code leaves the pending one in place.
        String phone = phoneOf(req);
        String otp = req.optString("otp", req.optString("code")).trim();
        User u = userByLogin(phone);
        if (u == null || otp.isEmpty() || !otp.equals(otps.get(phone))) return status(1, "Invalid verification code");
        otps.remove(phone);
        u.phoneVerified = true;
        return status(0, "Phone number verified");
    }

    /**
     * Only unverified accounts get a new code, which replaces the previous one.
     */
    JSONObject resendOtp(JSONObject req) throws JSONException {
        String phone = phoneOf(req);
        User u = userByLogin(phone);
        if (u == null) return status(1, "This phone number is not registered");
        if (u.phoneVerified) return status(1, "This phone number is already verified");
        sendOtp(phone);
        return status(0, "A new verification code was sent to " + phone);
    }

    JSONObject login(JSONObject req) throws JSONException {
        // The email field carries either a phone, matched exactly, or an email, matched in any
        // case. Users created through Google have no password and always get 1. Status 2 is given
        // only after the password matched. Each success issues a new token and leaves the older
        // ones valid.
        User u = userByLogin(req.optString("email").trim());
        if (u == null || u.password == null || !u.password.equals(req.optString("password")))
            return status(1, "Wrong phone/email or password");
        if (!u.phoneVerified && !u.emailVerified) return status(2, "Please verify your phone number first");
        return signedIn(u, "Login successful");
    }

    JSONObject googleLogin(JSONObject req) throws JSONException {
        // Only tokens seeded by recordGoogleAccount pass. A known email signs in that account.
        // Otherwise a user is created with a lowercased email and no phone or password, so that
        // user can sign in only here.
        String[] account = googleAccounts.get(req.optString("gAuthToken"));
        if (account == null) return status(1, "Google sign-in could not be verified");
        User u = userByLogin(account[0]);
        if (u == null) {
            u = new User();
            u.id = Integer.toString(users.size() + 1);
            u.email = account[0].toLowerCase();
            u.name = account[1];
            users.put(u.id, u);
        }
        u.emailVerified = true;
        return signedIn(u, "Login successful");
    }

    JSONObject profile(JSONObject req) throws JSONException {
        User u = session(req);
        return u == null ? invalidSession() : profileOf(u, status(0, "Profile loaded"));
    }

    JSONObject logout(JSONObject req) throws JSONException {
        if (session(req) == null) return invalidSession();
        // Only the presented token is removed; the user's other tokens keep working.
        tokens.remove(req.optString("token"));
        return status(0, "Logged out");
    }

    JSONObject uinit(JSONObject req) throws JSONException {
        User u = session(req);
        JSONObject o = u == null ? invalidSession() : status(0, "OK");
        // premium_till is present on both outcomes, as "0" with the invalid-session status.
        return o.put("premium_till", Long.toString(u == null ? 0 : u.premiumTill));
    }

    // ---- bookmarks ----

    JSONObject cloudUpload(JSONObject req) throws JSONException {
        User u = session(req);
        if (u == null) return invalidSession();
        if (!isPremium(u)) return status(1, "Cloud bookmarks need a Premium membership");
        // The whole list is replaced with every digit run in the array's text, so [4, "9x12"]
        // gives 4, 9, 12. A missing array clears the list.
        u.bookmarks = ids(req.optJSONArray("bookmarks"));
        return status(0, u.bookmarks.size() + " bookmarks uploaded");
    }

    JSONObject cloudFetch(JSONObject req) throws JSONException {
        // No premium is needed here, so ids uploaded earlier stay readable after premium lapses.
        // bookmarks is sent as list text such as "[4, 9, 12]", not as a JSON array. ids() reads
        // that form back.
        User u = session(req);
        if (u == null) return invalidSession();
        return status(0, u.bookmarks.size() + " bookmarks found").put("bookmarks", u.bookmarks.toString());
    }

    // ---- quizzes: a JSON array of {id, category (0 words, 1 synonyms, 2 antonyms), question, choices[4], answer (0-3)} ----

    JSONArray levelQuiz(Map<String, String> query, int kind) throws JSONException {
        // Words with no level count as level 0. If no word matches, a copy of all words is used.
        int level = toInt(query.get("level"), 0);
        List<JSONObject> pool = new ArrayList<>();
        for (JSONObject w : words) if (w.optInt("level") == level) pool.add(w);
        return quiz(pool.isEmpty() ? new ArrayList<>(words) : pool, kind);
    }

    JSONArray bookQuiz(JSONObject req, int kind) throws JSONException {
        // ques may be a JSON array or any text holding the ids. Ids with no word are dropped. An
        // empty pool gives an empty quiz, with no fallback as in levelQuiz.
        List<Integer> ids = ids(req.opt("ques"));
        List<JSONObject> pool = new ArrayList<>();
        for (JSONObject w : words) if (ids.contains(w.optInt("id"))) pool.add(w);
        return quiz(pool, kind);
    }

    /** Up to QUIZ_SIZE questions on the pool; kind -1 mixes the three categories. */
    JSONArray quiz(List<JSONObject> pool, int kind) throws JSONException {
        Random r = new Random();
        // Shuffles the caller's list in place, which is why every caller passes a fresh list.
        Collections.shuffle(pool, r);
        JSONArray out = new JSONArray();
        for (int i = 0; i < pool.size() && i < QUIZ_SIZE; i++) {
            JSONObject w = pool.get(i);
            // Kind -1 cycles meaning, synonym and antonym by position, so questions 0, 3, 6 and 9
            // ask for meanings.
            int k = kind >= 0 ? kind : i % 3;
            String title = w.getString("word_title");
            String answer = answerOf(w, k);
            List<String> choices = new ArrayList<>();
            List<JSONObject> others = new ArrayList<>(words);
            Collections.shuffle(others, r);
            // Distractors are the same kind of answer taken from other words in random order. The
            // loop skips repeats, anything listed among this word's synonyms or antonyms, and its
            // own meaning. A short word list can leave fewer than three.
            for (JSONObject o : others) {
                String c = answerOf(o, k);
                if (choices.size() < 3 && o != w && !choices.contains(c) && !List.of(w.getString("word_synonym").split(",\\s*")).contains(c)
                        && !List.of(w.getString("word_antonym").split(",\\s*")).contains(c) && !c.equals(w.getString("word_meaning")))
                    choices.add(c);
            }
            // The answer goes at a random index from 0 to the distractor count. Example: with
            // three distractors, nextInt(4) = 2 gives [d0, d1, answer, d2] and answer 2.
            int correct = r.nextInt(choices.size() + 1);
            choices.add(correct, answer);
            String question = k == 0 ? "What does \"" + title + "\" mean?"
                    : "Which word is " + (k == 1 ? "a synonym" : "an antonym") + " of \"" + title + "\"?";
            out.put(new JSONObject().put("id", w.getInt("id")).put("category", k).put("question", question)
                    .put("choices", new JSONArray(choices)).put("answer", correct));
        }
        return out;
    }

    static String answerOf(JSONObject w, int kind) throws JSONException {
        if (kind == 0) return w.getString("word_meaning");
        // Synonym and antonym answers are the first comma-separated entry, trimmed, so "brave,
        // bold" gives "brave".
        return w.getString(kind == 1 ? "word_synonym" : "word_antonym").split(",")[0].trim();
    }

    // ---- premium and orders ----

    JSONObject preOrder(JSONObject req) throws JSONException {
        User u = session(req);
        if (u == null) return invalidSession();
        // Example: pack "premium_month" with price "199" gives 30 days and amount "19900". A price
        // of "199.00" does not parse and is answered as an unknown plan. The order is stored
        // unpaid under "order_" plus 14 random hex characters until razorpayPostOrder matches a
        // recorded payment.
        int days = planDays(req.optString("pack_id"));
        long price = toInt(req.optString("price"), 0);
        if (days == 0 || price <= 0) return status(1, "Unknown plan");
        Order o = newOrder(u, "order_" + token().substring(0, 14), req.optString("pack_id"), "razorpay");
        o.amount = price * 100;
        return status(0, "Order created").put("name", "Premium membership").put("order_id", o.orderId)
                .put("amount", Long.toString(o.amount)).put("currency", "INR")
                .put("description", "Premium for " + days + " days");
    }

    JSONObject razorpayPostOrder(JSONObject req) throws JSONException {
        User u = session(req);
        if (u == null) return invalidSession();
        Order o = orders.get(req.optString("order_id"));
        String payId = req.optString("pay_id");
        // Passes only for an unpaid order of this user whose pay_id equals what recordPayment
        // stored for it, so each order grants premium at most once.
        if (o == null || !o.userId.equals(u.id) || o.paid || payId.isEmpty() || !payId.equals(payments.get(o.orderId)))
            return status(1, "Payment could not be verified");
        return paid(u, o, payId);
    }

    JSONObject playPostOrder(JSONObject req) throws JSONException {
        User u = session(req);
        if (u == null) return invalidSession();
        String orderId = req.optString("orderId"), purchaseToken = req.optString("purchaseToken");
        String packId = req.optString("productId");
        if (planDays(packId) == 0) return status(1, "Unknown plan");
        // The order is created only after every check passes. Requiring an orderId not yet in
        // orders stops one purchase from counting twice. Such orders keep amount 0.
        if (orderId.isEmpty() || orders.containsKey(orderId) || req.optInt("purchaseState") != 1
                || purchaseToken.isEmpty() || !purchaseToken.equals(payments.get(orderId)))
            return status(1, "Payment could not be verified");
        return paid(u, newOrder(u, orderId, packId, "google_play"), purchaseToken);
    }

    /**
     * Lists the user's orders in creation order, including unpaid Razorpay orders shown as
     * "created".
     */
    JSONObject myOrders(JSONObject req) throws JSONException {
        User u = session(req);
        if (u == null) return invalidSession();
        JSONArray list = new JSONArray();
        for (Order o : orders.values()) {
            if (!o.userId.equals(u.id)) continue;
            list.put(new JSONObject().put("order_id", o.orderId).put("pack_id", o.packId).put("method", o.method)
                    .put("amount", Long.toString(o.amount)).put("currency", "INR").put("status", o.paid ? "paid" : "created")
                    .put("payment_id", o.paymentId == null ? "" : o.paymentId).put("created", Long.toString(o.created)));
        }
        return status(0, list.length() + " orders").put("orders", list);
    }

    Order newOrder(User u, String orderId, String packId, String method) {
        Order o = new Order();
        o.orderId = orderId;
        o.userId = u.id;
        o.packId = packId;
        o.method = method;
        o.created = System.currentTimeMillis() / 1000;
        orders.put(orderId, o);
        return o;
    }

    JSONObject paid(User u, Order o, String paymentId) throws JSONException {
        o.paid = true;
        o.paymentId = paymentId;
        extendPremium(u, planDays(o.packId));
        return status(0, "Payment successful. Premium is active").put("premium_till", Long.toString(u.premiumTill));
    }

    static int planDays(String packId) {
        // The substring tests run in the order week, month, year. "premium_year_2" gives 365, and
        // a name containing both week and year gives 7. Any other name gives 0, which callers
        // treat as an unknown plan.
        return packId.contains("week") ? 7 : packId.contains("month") ? 30 : packId.contains("year") ? 365 : 0;
    }

    void extendPremium(User u, int days) {
        // Adds to the later of now and the current expiry, so buying while premium stacks: 5 days
        // left plus a 7-day pack leaves 12.
        u.premiumTill = Math.max(u.premiumTill, System.currentTimeMillis() / 1000) + days * 86400L;
    }

    static boolean isPremium(User u) {
        // premiumTill is in seconds, hence the × 1000. The final second still counts, and 0 is
        // never premium.
        return u.premiumTill * 1000 >= System.currentTimeMillis();
    }

    // ---- contributions ----

    String uploadWord(JSONObject req, byte[] raw, String type) throws JSONException {
        // No session is needed. An application/octet-stream body is kept only as its size. Any
        // other body must carry word and trick. The String result is sent as plain text.
        JSONObject entry = new JSONObject().put("id", uploads.size() + 1).put("status", "pending");
        if (type.startsWith("application/octet-stream")) {
            if (raw.length == 0) return status(1, "The attached file is empty").toString();
            entry.put("word", "").put("file_size", raw.length);
        } else {
            if (req.optString("word").trim().isEmpty() || req.optString("trick").trim().isEmpty())
                return status(1, "Please fill in all the mandatory fields").toString();
            for (String f : new String[]{"word", "trick", "examples", "otherInfo", "upiAddress"}) entry.put(f, req.optString(f));
        }
        uploads.add(entry);
        return status(0, "Thank you! Your word was sent for review").toString();
    }

    JSONObject uploadedWords(JSONObject req) throws JSONException {
        if (session(req) == null) return invalidSession();
        return status(0, uploads.size() + " words").put("words", new JSONArray(uploads));
    }

    // ---- pages and images ----

    String page(String path) {
        // Every other path returns null, so handle goes on to the API routes. The quote rotates by
        // UTC day, like wordOfTheDay.
        switch (path) {
            case "/motivation.php": {
                String[] quotes = {"Learn one new word every day and in a year you will speak a new language.",
                        "Small steps every day add up to big results.", "Words are the tools of thought: keep them sharp."};
                return html("Quote of the day", quotes[(int) (System.currentTimeMillis() / 86400000L % quotes.length)]);
            }
            case "/chat.php": case "/livechat":
                return html("Live chat", "Write your question below and our team will answer within one working day.");
            case "/resetpassword.php":
                return html("Reset password", "To reset your password, write to support from your registered phone number.");
            case "/terms-and-conditions":
                return html("Terms and conditions", "Use the app for your own learning. Premium plans are for one account and are not transferable.");
            case "/privacy-policy":
                return html("Privacy policy", "We keep your name, phone number and saved words only to run your account.");
            case "/whyads":
                return html("Why ads?", "Ads keep the app free. A Premium membership removes them.");
            case "/premiumbenefits":
                return html("Premium benefits", "All words, every quiz level, cloud bookmarks, themes and no ads.");
            default:
                return null;
        }
    }

    static String html(String title, String text) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + text + "</p></body></html>";
    }

    void image(HttpExchange ex, String name) throws IOException {
        // Serves the two banner names and any word's word_image. Every reply is a solid 64 × 64
        // PNG, whatever the extension.
        boolean known = name.equals("premium_banner.jpg") || name.equals("more_words_download2.jpg");
        for (JSONObject w : words) known |= name.equals(w.optString("word_image"));
        if (!known) {
            send(ex, 404, "text/plain", "Not found");
            return;
        }
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        // & binds before |, so each channel lands in 0x40 to 0x7f and the colour is fixed per
        // name. Example: hash 0x12345678 gives 0x745678.
        int rgb = name.hashCode() & 0x7f7f7f | 0x404040;
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        send(ex, 200, "image/png", out.toByteArray());
    }

    // ---- helpers ----

    User session(JSONObject req) {
        // The request must carry both id and token, and the token must map to that same id. A
        // missing token, or a token belonging to another user, gives null, which handlers answer
        // with invalidSession.
        String id = req.optString("id");
        return id.equals(tokens.get(req.optString("token"))) ? users.get(id) : null;
    }

    User userByLogin(String login) {
        // The first match in creation order wins.
        for (User u : users.values())
            if (login.equals(u.phone) || (u.email != null && login.equalsIgnoreCase(u.email))) return u;
        return null;
    }

    static String phoneOf(JSONObject req) {
        for (String k : new String[]{"phone", "phonenumber", "mobile", "email"})
            if (!req.optString(k).trim().isEmpty()) return req.optString(k).trim();
        return "";
    }

    void sendOtp(String phone) {
        // Six zero-padded digits, so a draw of 4821 gives "004821". The new code replaces any
        // pending one for this phone.
        String otp = String.format("%06d", random.nextInt(1000000));
        otps.put(phone, otp);
        System.out.println("[backend stand-in] OTP for " + phone + ": " + otp);
    }

    JSONObject signedIn(User u, String message) throws JSONException {
        String token = token();
        tokens.put(token, u.id);
        return profileOf(u, status(0, message).put("id", u.id).put("token", token));
    }

    static JSONObject profileOf(User u, JSONObject o) throws JSONException {
        // An absent email or phone is sent as the text "null". The verified flags are "2" when
        // verified and "1" otherwise.
        return o.put("name", u.name).put("email", u.email == null ? "null" : u.email)
                .put("phone", u.phone == null ? "null" : u.phone)
                .put("email_verified", u.emailVerified ? "2" : "1").put("phone_verified", u.phoneVerified ? "2" : "1")
                .put("premium_till", Long.toString(u.premiumTill));
    }

    String token() {
        // Produces 32 lowercase hex characters. %02x prints a negative byte in unsigned form, so
        // -1 becomes "ff".
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    static JSONObject status(int status, String message) throws JSONException {
        return new JSONObject().put("status", status).put("message", message);
    }

    static JSONObject invalidSession() throws JSONException {
        return status(1, "Your session has expired. Please login again");
    }

    /** Every integer in a JSON array or in text such as "[4, 9, 12]". */
    static List<Integer> ids(Object value) {
        // Only digit runs count, so "-5" gives 5. A run too large for an int throws, and handle
        // turns that into a 500.
        List<Integer> ids = new ArrayList<>();
        Matcher m = Pattern.compile("\\d+").matcher(value == null ? "" : value.toString());
        while (m.find()) ids.add(Integer.valueOf(m.group()));
        return ids;
    }

    static int toInt(String s, int fallback) {
        // A null string throws NullPointerException at trim. It falls under RuntimeException and
        // gives the fallback, like "12abc".
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    static JSONObject body(byte[] raw, String type) throws JSONException {
        // Text starting with { is parsed as JSON whatever the Content-Type, and invalid JSON
        // throws. Any other text is read as a form unless the body is octet-stream. An
        // octet-stream body yields an empty object, so uploadWord uses only the raw bytes.
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) return new JSONObject(text);
        JSONObject o = new JSONObject();
        if (!type.startsWith("application/octet-stream"))
            for (Map.Entry<String, String> e : form(text).entrySet()) o.put(e.getKey(), e.getValue());
        return o;
    }

    static Map<String, String> form(String text) {
        Map<String, String> map = new HashMap<>();
        if (text == null || text.isEmpty()) return map;
        // Pairs with no '=' or an empty name are skipped. A repeated name keeps its last value.
        // URLDecoder turns '+' into a space.
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    static void send(HttpExchange ex, int code, String type, String text) throws IOException {
        send(ex, code, type, text.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // HttpServer would switch to chunked encoding for length 0, but every reply built here has
        // at least one byte. handle's finally closes the exchange.
        ex.sendResponseHeaders(code, data.length);
        ex.getResponseBody().write(data);
    }
}
