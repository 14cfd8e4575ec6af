/*
 * Stand-in for the app's REST server (which can't be had here): the course services. The
 * catalogue of the two courses with their weeks, lessons and tasks, each user's purchases with
 * their expiry, and each user's lesson progress, all held in memory.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

final class Courses {
    static final long DAY = TimeUnit.DAYS.toMillis(1);
    /** A purchase gives a year of access; the renew status says "yes" this close to its end. */
    static final long ACCESS = 365 * DAY, RENEW_WINDOW = 30 * DAY;
    static final BigDecimal GST_RATE = new BigDecimal("0.18");

    static final class Course {
        String id, name, largeTitle, smallTitle, image;
        BigDecimal amount;
        final List<Week> weeks = new ArrayList<>();
    }

    static final class Week {
        String id, name;
        final List<Lesson> lessons = new ArrayList<>();
    }

    static final class Lesson {
        String id, title, image, english, hindi;
        boolean video;
        Week week;
        final List<Task> tasks = new ArrayList<>();
    }

    static final class Task {
        int id;
        String title, image;
    }

    static final class Purchase {
        long start, expiry;
    }

    private final Assets assets;
    private final Accounts accounts;
    final Map<String, Course> catalogue = new LinkedHashMap<>();
    /** e-mail -> course id -> purchase. */
    private final Map<String, Map<String, Purchase>> purchases = new HashMap<>();
    /** e-mail -> completed lesson id -> the ids of its tasks the user ticked. */
    private final Map<String, Map<String, Set<Integer>>> done = new HashMap<>();
    private int nextTask = 1001;

    Courses(Assets assets, Accounts accounts) {
        this.assets = assets;
        this.accounts = accounts;
        Course ultimate = course(AppServer.ULTIMATE_COURSE_ID, "Ultimate Network Marketing Course",
                "Master everything you need for massive success in Network Marketing",
                "3 months intensive course with 60 plus result driven videos", "5000", 0xdd3243);
        week(ultimate, "Week 1 - Foundations",
                lesson("Why Network Marketing", true, "Write your top 3 reasons", "Share them with your upline"),
                lesson("Setting Your Goals", true, "Write a 90 day goal"),
                lesson("Your First Workbook Exercise", false, "Fill page 1 of the workbook", "Fill page 2 of the workbook"));
        week(ultimate, "Week 2 - Prospecting",
                lesson("Making Your Names List", true, "List 50 names"),
                lesson("Approaching People", true),
                lesson("Practice Session", false, "Role-play an approach"));
        week(ultimate, "Week 3 - Presentation",
                lesson("The Business Presentation", true),
                lesson("Handling Objections", true, "Note 5 common objections"),
                lesson("Closing and Follow Up", false));
        Course social = course(AppServer.SOCIAL_COURSE_ID, "Social Media & Online Business Mastery",
                "Build your brand, recruit and multiply your business online",
                "21 Days intensive course with daily result-driven videos", "2500", 0x3b5998);
        week(social, "Week 1 - Your Online Brand",
                lesson("Mindset for Online Business", true, "Write your brand statement"),
                lesson("Setting Up Your Profiles", false, "Update your profile photo", "Write your bio"));
        week(social, "Week 2 - Content That Attracts",
                lesson("Planning Your Content", true, "Plan 7 posts"),
                lesson("Live Videos", true));
        week(social, "Week 3 - Recruiting Online",
                lesson("Conversations That Convert", true, "Start 10 conversations"),
                lesson("Duplicating Online", false));
    }

    private Course course(String id, String name, String large, String small, String amount, int colour) {
        Course c = new Course();
        c.id = id;
        c.name = name;
        c.largeTitle = large;
        c.smallTitle = small;
        c.amount = new BigDecimal(amount);
        c.image = assets.png("course/" + id + ".png", colour);
        catalogue.put(id, c);
        return c;
    }

    private void week(Course c, String name, Lesson... lessons) {
        Week w = new Week();
        w.id = c.id + (c.weeks.size() + 1);
        w.name = name;
        for (Lesson l : lessons) {
            l.week = w;
            l.id = w.id + (w.lessons.size() + 1);
            l.image = assets.png("lesson/" + l.id + ".png", 0x2e7d32 + w.lessons.size() * 0x101010);
            w.lessons.add(l);
        }
        c.weeks.add(w);
    }

    private Lesson lesson(String title, boolean video, String... tasks) {
        Lesson l = new Lesson();
        l.title = title;
        l.video = video;
        l.english = "<p><b>" + title + "</b></p><p>In this lesson you learn " + title.toLowerCase(Locale.ROOT)
                + " step by step, with practical tips you can use today.</p>";
        l.hindi = "<p><b>" + title + "</b></p><p>इस पाठ में आप चरण दर चरण सीखेंगे और आज ही उपयोग करने योग्य"
                + " व्यावहारिक सुझाव पाएंगे।</p>";
        for (String t : tasks) {
            Task task = new Task();
            task.id = nextTask++;
            task.title = t;
            task.image = assets.png("task/" + task.id + ".png", 0xffb300);
            l.tasks.add(task);
        }
        return l;
    }

    void register(Map<String, Function<JsonObject, JsonObject>> routes) {
        routes.put("course_info", this::courseInfo);
        routes.put("course_information", in -> catalogueEntry(catalogue.get(AppServer.ULTIMATE_COURSE_ID)));
        routes.put("social_course_information", in -> catalogueEntry(catalogue.get(AppServer.SOCIAL_COURSE_ID)));
        routes.put("course_after_purches", in -> progress(in, AppServer.ULTIMATE_COURSE_ID));
        routes.put("social_course_after_purches", in -> progress(in, AppServer.SOCIAL_COURSE_ID));
        routes.put("all_week", this::weeks);
        routes.put("all_lesson", this::lessons);
        routes.put("all_courses_view", this::completeLesson);
    }

    // ---- purchases

    Purchase purchase(String email, String courseId) {
        Map<String, Purchase> mine = purchases.get(email.toLowerCase(Locale.ROOT));
        return mine == null ? null : mine.get(courseId);
    }

    boolean bought(String email, String courseId) {
        Purchase p = purchase(email, courseId);
        return p != null && p.expiry > System.currentTimeMillis();
    }

    /** Records a paid course: a year from now, or for a renewal a year on from a running expiry. */
    long buy(String email, String courseId, boolean renew) {
        long now = System.currentTimeMillis();
        Purchase p = purchase(email, courseId);
        if (p == null) {
            p = new Purchase();
            purchases.computeIfAbsent(email.toLowerCase(Locale.ROOT), k -> new HashMap<>()).put(courseId, p);
        }
        if (p.expiry <= now) {
            p.start = now;
        }
        p.expiry = (renew && p.expiry > now ? p.expiry : now) + ACCESS;
        return p.expiry;
    }

    /** Moves the end of an existing purchase; a course is bought only through payment. */
    void setExpiry(String email, String courseId, long expiry) {
        Purchase p = purchase(email, courseId);
        if (p == null) {
            throw new IllegalStateException(email + " has not bought course " + courseId);
        }
        p.expiry = expiry;
    }

    private JsonObject courseInfo(JsonObject in) {
        Accounts.User u = accounts.user(Json.str(in, "email_id"));
        if (u == null) {
            return Json.msg("Email Id is not registered");
        }
        JsonObject out = Json.msg("success");
        out.addProperty("code", "200");
        status(out, "ultimate_network_", u.email, AppServer.ULTIMATE_COURSE_ID);
        status(out, "social_media_", u.email, AppServer.SOCIAL_COURSE_ID);
        return out;
    }

    private void status(JsonObject out, String prefix, String email, String courseId) {
        Purchase p = purchase(email, courseId);
        boolean renew = p != null && p.expiry - System.currentTimeMillis() <= RENEW_WINDOW;
        out.addProperty(prefix + "course_purchesd", bought(email, courseId) ? "yes" : "no");
        out.addProperty(prefix + "renew_date", p == null ? "" : Json.date(p.expiry));
        out.addProperty(prefix + "renew_status", renew ? "yes" : "no");
    }

    private JsonObject catalogueEntry(Course c) {
        JsonObject out = Json.msg("success");
        out.addProperty("course_id", c.id);
        out.addProperty("course_name", c.name);
        out.addProperty("large_title", c.largeTitle);
        out.addProperty("small_title", c.smallTitle);
        out.addProperty("amount", Json.plain(c.amount));
        out.addProperty("amount_with_gst", Json.plain(c.amount.add(c.amount.multiply(GST_RATE))));
        out.addProperty("course_img", assets.url(c.image));
        return out;
    }

    // ---- progress

    private Map<String, Set<Integer>> done(String email) {
        return done.computeIfAbsent(email.toLowerCase(Locale.ROOT), k -> new HashMap<>());
    }

    List<String> completedLessons(String email, String courseId) {
        List<String> ids = new ArrayList<>();
        for (Lesson l : allLessons(catalogue.get(courseId))) {
            if (done(email).containsKey(l.id)) {
                ids.add(l.id);
            }
        }
        return ids;
    }

    private static List<Lesson> allLessons(Course c) {
        List<Lesson> all = new ArrayList<>();
        c.weeks.forEach(w -> all.addAll(w.lessons));
        return all;
    }

    /** The first lesson not yet completed, or the last lesson when all are. */
    private Lesson current(String email, Course c) {
        List<Lesson> all = allLessons(c);
        for (Lesson l : all) {
            if (!done(email).containsKey(l.id)) {
                return l;
            }
        }
        return all.get(all.size() - 1);
    }

    /** Progress over the whole course; one lesson a day is scheduled from the purchase on. */
    private JsonObject progress(JsonObject in, String courseId) {
        Accounts.User u = accounts.user(Json.str(in, "email_id"));
        if (u == null) {
            return Json.msg("Email Id is not registered");
        }
        if (!bought(u.email, courseId)) {
            return Json.msg("Course not purchased");
        }
        Course c = catalogue.get(courseId);
        List<Lesson> all = allLessons(c);
        int day = (int) Math.min(all.size(), (System.currentTimeMillis() - purchase(u.email, courseId).start) / DAY + 1);
        int videos = 0, watched = 0, completed = 0, missed = 0;
        for (int i = 0; i < all.size(); i++) {
            Lesson l = all.get(i);
            boolean isDone = done(u.email).containsKey(l.id);
            completed += isDone ? 1 : 0;
            if (l.video) {
                videos++;
                watched += isDone ? 1 : 0;
                missed += !isDone && i < day - 1 ? 1 : 0;
            }
        }
        Lesson cur = current(u.email, c);
        JsonObject out = Json.msg("success");
        out.addProperty("course_id", c.id);
        out.addProperty("course_name", c.name);
        out.addProperty("user_name", u.name);
        out.addProperty("current_day", String.valueOf(day));
        out.addProperty("current_week", cur.week.name);
        out.addProperty("crrent_week_id", cur.week.id);
        out.addProperty("cur_lesson_id", cur.id);
        out.addProperty("cur_lesson_title", cur.title);
        out.addProperty("number_of_vedio", String.valueOf(videos));
        out.addProperty("number_of_vedio_tot", String.valueOf(videos));
        out.addProperty("number_of_video_watched", String.valueOf(watched));
        out.addProperty("video_watched_percentage", Json.percent(watched, videos));
        out.addProperty("number_off_leson_completed", String.valueOf(completed));
        out.addProperty("total_lesson", String.valueOf(all.size()));
        out.addProperty("leson_completed_percentage", Json.percent(completed, all.size()));
        out.addProperty("number_off_vedio_missed", String.valueOf(missed));
        out.addProperty("vedio_missed_percentage", Json.percent(missed, videos));
        return out;
    }

    /** Checks user and purchase; returns an error reply, or null when the course may be shown. */
    private JsonObject refuse(Accounts.User u, Course c) {
        if (u == null) {
            return Json.msg("Email Id is not registered");
        }
        if (c == null) {
            return Json.msg("Course not found");
        }
        return bought(u.email, c.id) ? null : Json.msg("Course not purchased");
    }

    private JsonObject weeks(JsonObject in) {
        Accounts.User u = accounts.user(Json.str(in, "email_id"));
        Course c = catalogue.get(Json.str(in, "course_id"));
        JsonObject refusal = refuse(u, c);
        if (refusal != null) {
            return refusal;
        }
        Week currentWeek = current(u.email, c).week;
        JsonArray list = new JsonArray();
        for (Week w : c.weeks) {
            int watched = countDone(u.email, w);
            JsonObject o = new JsonObject();
            o.addProperty("week_id", w.id);
            o.addProperty("week_name", w.name);
            o.addProperty("number_of_lesson", String.valueOf(w.lessons.size()));
            o.addProperty("watched_lesson", String.valueOf(watched));
            o.addProperty("is_current_week", w == currentWeek ? "yes" : "no");
            o.addProperty("percentage_of_total_lesson_watched", Json.percent(watched, w.lessons.size()));
            o.addProperty("satus", "unlocked");
            list.add(o);
        }
        JsonObject out = Json.msg("success");
        out.add("Weeklist", list);
        return out;
    }

    private int countDone(String email, Week w) {
        return (int) w.lessons.stream().filter(l -> done(email).containsKey(l.id)).count();
    }

    private Week findWeek(Course c, String weekId) {
        return c.weeks.stream().filter(w -> w.id.equals(weekId)).findFirst().orElse(null);
    }

    private JsonObject lessons(JsonObject in) {
        Accounts.User u = accounts.user(Json.str(in, "email_id"));
        Course c = catalogue.get(Json.str(in, "course_id"));
        JsonObject refusal = refuse(u, c);
        if (refusal != null) {
            return refusal;
        }
        Week w = findWeek(c, Json.str(in, "week_id"));
        if (w == null) {
            return Json.msg("Week not found");
        }
        Lesson cur = current(u.email, c);
        JsonArray list = new JsonArray();
        for (Lesson l : w.lessons) {
            Set<Integer> ticked = done(u.email).get(l.id);
            JsonObject o = new JsonObject();
            o.addProperty("lesson_id", l.id);
            o.addProperty("lesson_title", l.title);
            o.addProperty("image_link", assets.url(l.image));
            o.addProperty("long_desc_eng", l.english);
            o.addProperty("long_desc_ar_hindi", l.hindi);
            o.addProperty("satus", "unlocked");
            o.addProperty("current_lesson", l == cur ? "yes" : "no");
            o.addProperty("isimplementaion", l.video ? "" : "yes");
            o.addProperty("low_resolution", l.video ? assets.base + "files/video/" + l.id + "-360p.mp4" : "");
            o.addProperty("heigh_resolution", l.video ? assets.base + "files/video/" + l.id + "-720p.mp4" : "");
            o.addProperty("status_complete", ticked == null ? "" : "completed");
            JsonArray tasks = new JsonArray();
            for (Task t : l.tasks) {
                JsonObject task = new JsonObject();
                task.addProperty("id", t.id);
                task.addProperty("task_title", t.title);
                task.addProperty("status_task", ticked != null && ticked.contains(t.id) ? "true" : "false");
                task.addProperty("img", assets.url(t.image));
                tasks.add(task);
            }
            o.add("task", tasks);
            list.add(o);
        }
        int watched = countDone(u.email, w);
        JsonObject out = Json.msg("success");
        out.addProperty("course_id", c.id);
        out.addProperty("week_name", w.name);
        out.addProperty("number_of_lesson", String.valueOf(w.lessons.size()));
        out.addProperty("watched_lesson", String.valueOf(watched));
        out.addProperty("watched_percentage", Json.percent(watched, w.lessons.size()));
        out.add("LessonList", list);
        return out;
    }

    /** Marks the lesson completed; the ticked tasks sent replace the ones stored for it. */
    private JsonObject completeLesson(JsonObject in) {
        Accounts.User u = accounts.user(Json.str(in, "email_id"));
        Course c = catalogue.get(Json.str(in, "course_id"));
        JsonObject refusal = refuse(u, c);
        if (refusal != null) {
            return refusal;
        }
        Lesson lesson = allLessons(c).stream().filter(l -> l.id.equals(Json.str(in, "lesson_id"))).findFirst().orElse(null);
        if (lesson == null) {
            return Json.msg("Lesson not found");
        }
        Set<Integer> ticked = new LinkedHashSet<>();
        for (String part : Json.str(in, "completed_task").split(",")) {
            for (Task t : lesson.tasks) {
                if (String.valueOf(t.id).equals(part.trim())) {
                    ticked.add(t.id);
                }
            }
        }
        done(u.email).put(lesson.id, ticked);
        return Json.msg("success");
    }
}
