/*
 * Stand-in for the app's REST server (which can't be had here): a small HTTP server on 127.0.0.1
 * answering the app's web_services/*.php calls with JSON, and serving the images and PDFs its
 * replies name under files/. It holds all its data in memory and does the work from what the app
 * sends. Business failures come back as HTTP 200 with a readable msg; every reply carries msg.
 *
 * Use: AppServer server = AppServer.start(0); ... server.baseUrl() ... server.stop();
 */
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

public final class AppServer {
    /** The course CourseFragment sells (course_information.php, course_after_purches.php). */
    public static final String ULTIMATE_COURSE_ID = "1";
    /** The course CourseInfoFragment sells (social_course_information.php, social_course_after_purches.php). */
    public static final String SOCIAL_COURSE_ID = "2";
    /** The seller's state: buyers there pay CGST+SGST, buyers elsewhere IGST. */
    public static final String SELLER_STATE = "Maharashtra";

    private final Object lock = new Object();
    private final Assets assets = new Assets();
    private final Accounts accounts = new Accounts(assets);
    private final Courses courses = new Courses(assets, accounts);
    private final Billing billing = new Billing(assets, accounts, courses);
    private final Content content = new Content(assets);
    private final Map<String, Function<JsonObject, JsonObject>> routes = new HashMap<>();
    private final List<String> requests = new ArrayList<>();
    private final Map<String, JsonObject> lastBodies = new HashMap<>();
    private HttpServer http;
    private ExecutorService pool;

    private AppServer() {
        accounts.coursePurchased = email -> courses.bought(email, ULTIMATE_COURSE_ID);
        accounts.register(routes);
        courses.register(routes);
        billing.register(routes);
        content.register(routes);
    }

    /** Starts a server on 127.0.0.1 at the port, or at a free one for 0. */
    public static AppServer start(int port) {
        AppServer server = new AppServer();
        try {
            server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "app-server");
            t.setDaemon(true);
            return t;
        });
        server.http.setExecutor(server.pool);
        server.http.createContext("/", server::handle);
        server.http.start();
        server.assets.base = server.baseUrl();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:port/", the base URL the app's web services go under. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/files/")) {
                String name = path.substring("/files/".length());
                byte[] file;
                String type;
                synchronized (lock) {
                    file = assets.get(name);
                    type = assets.type(name);
                }
                if (file == null) {
                    send(ex, 404, Json.msg("No such file: " + name));
                } else {
                    ex.getResponseHeaders().set("Content-Type", type);
                    ex.sendResponseHeaders(200, file.length);
                    ex.getResponseBody().write(file);
                }
            } else if (path.startsWith("/web_services/") && path.endsWith(".php")) {
                String name = path.substring("/web_services/".length(), path.length() - ".php".length());
                Function<JsonObject, JsonObject> route = routes.get(name);
                if (route == null) {
                    send(ex, 404, Json.msg("No such service: " + name));
                } else {
                    JsonObject reply;
                    synchronized (lock) {
                        requests.add(name);
                        JsonObject in = Json.parse(body);
                        lastBodies.put(name, in.deepCopy());
                        reply = route.apply(in);
                    }
                    send(ex, 200, reply);
                }
            } else {
                send(ex, 404, Json.msg("Not found: " + path));
            }
        } catch (RuntimeException e) {
            send(ex, 500, Json.msg("Server error: " + e));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, JsonObject reply) throws IOException {
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    // ---- read access for tests and the start command

    /** The JSON bodies stored by "service" (service.php), "e-book" or "contact_us", oldest first. */
    public List<JsonObject> submissions(String service) {
        synchronized (lock) {
            List<JsonObject> list = new ArrayList<>();
            content.submissions.getOrDefault(service, List.of()).forEach(o -> list.add(o.deepCopy()));
            return list;
        }
    }

    /** The latest OTP code send_otp.php recorded for the e-mail, or null. */
    public String latestOtp(String email) {
        synchronized (lock) {
            return accounts.latestOtp(email);
        }
    }

    /** The user's stored profile as signin.php gives it, or null for an unknown e-mail. */
    public JsonObject profile(String email) {
        synchronized (lock) {
            Accounts.User u = accounts.user(email);
            return u == null ? null : accounts.profile(u, "success");
        }
    }

    /** The user's password as stored, or null for an unknown e-mail. */
    public String password(String email) {
        synchronized (lock) {
            Accounts.User u = accounts.user(email);
            return u == null ? null : u.password;
        }
    }

    /** Whether the user has a session (signed in and not logged out since). */
    public boolean isSignedIn(String email) {
        synchronized (lock) {
            return accounts.signedIn(email);
        }
    }

    /** The user's cart lines as cart_info.php gives them. */
    public List<JsonObject> cart(String email) {
        synchronized (lock) {
            List<JsonObject> list = new ArrayList<>();
            billing.cart(email).forEach(l -> list.add(billing.lineJson(l)));
            return list;
        }
    }

    /** The user's payments as payment_history.php gives them, newest first. */
    public List<JsonObject> payments(String email) {
        synchronized (lock) {
            return billing.payments(email);
        }
    }

    /** When the user's access to the course ends (epoch millis), or null if never bought. */
    public Long purchaseExpiry(String email, String courseId) {
        synchronized (lock) {
            Courses.Purchase p = courses.purchase(email, courseId);
            return p == null ? null : p.expiry;
        }
    }

    /**
     * Moves the end of the user's paid access to the course (e.g. near or past, for the renew
     * banner). Throws IllegalStateException if the user has not bought it.
     */
    public void setPurchaseExpiry(String email, String courseId, long epochMillis) {
        synchronized (lock) {
            courses.setExpiry(email, courseId, epochMillis);
        }
    }

    /** The ids of the lessons of the course the user completed, in course order. */
    public List<String> completedLessons(String email, String courseId) {
        synchronized (lock) {
            return courses.completedLessons(email, courseId);
        }
    }

    /** The JSON body the app last sent to the service (e.g. "add_to_cart"), or null if never called. */
    public JsonObject lastRequest(String service) {
        synchronized (lock) {
            JsonObject body = lastBodies.get(service);
            return body == null ? null : body.deepCopy();
        }
    }

    /** The services called so far, e.g. "signin", "cart_info", in order. */
    public List<String> requests() {
        synchronized (lock) {
            return new ArrayList<>(requests);
        }
    }
}
