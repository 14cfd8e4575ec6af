/*
 * Stand-in for the app's REST server (which can't be had here): the content and form services.
 * Gallery, media events, upcoming events, testimonials and tools (their images and PDFs are files
 * the server serves itself), and the service, e-book and contact forms it stores as they arrive.
 * Everything is held in memory.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

final class Content {
    private final Assets assets;
    private final List<JsonObject> gallery = new ArrayList<>(), media = new ArrayList<>(),
            events = new ArrayList<>(), testimonials = new ArrayList<>(), tools = new ArrayList<>();
    /** Form submissions by service name ("service", "e-book", "contact_us"), oldest first. */
    final Map<String, List<JsonObject>> submissions = new LinkedHashMap<>();

    Content(Assets assets) {
        this.assets = assets;
        album(gallery, "Leadership Summit", 0x8e24aa, 3);
        album(gallery, "Training Camp", 0x1e88e5, 2);
        document(gallery, "Seminar Brochure", 0x43a047, "A day of training on leadership, mindset and growth.");
        album(media, "Newspaper Coverage", 0xf4511e, 2);
        document(media, "Interview Transcript", 0x6d4c41, "Questions and answers on building a direct selling team.");
        album(media, "Award Ceremony", 0xfdd835, 3);
        event("Leadership Bootcamp", "2030-01-18", "2030-01-19", "18-19 Jan 2030", "10:00 AM", "Convention Centre, Mumbai");
        event("Online Q & A Webinar", "2030-02-07", "2030-02-07", "07 Feb 2030", "07:00 PM", "Online");
        testimonial("Priya Sharma", "Team Leader", "The course changed the way I plan my week and my team doubled in three months.");
        testimonial("Amit Patel", "Distributor", "Clear lessons and practical tasks. The weekly progress keeps me going.");
        testimonial("Sara Khan", "Entrepreneur", "The social media lessons helped me find new prospects online every day.");
        tool("Daily Planner", 0x00897b, "Daily planner", "Plan your top 3 actions for the day.");
        tool("Names List Template", 0x5e35b1, "Names list template", "Name | Phone | Contacted | Follow up");
        tool("Goal Sheet", 0xc0ca33, "Goal sheet", "My 90 day goal:", "Why it matters:");
    }

    private static String slug(String title) {
        return title.toLowerCase(java.util.Locale.ROOT).replaceAll("[^a-z0-9]+", "-");
    }

    private void album(List<JsonObject> list, String title, int colour, int count) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("title_image", assets.png("gallery/" + slug(title) + ".png", colour));
        JsonArray images = new JsonArray();
        for (int i = 1; i <= count; i++) {
            JsonObject image = new JsonObject();
            image.addProperty("img", assets.png("gallery/" + slug(title) + "-" + i + ".png", colour + i * 0x0f0f0f));
            images.add(image);
        }
        o.add("images", images);
        o.addProperty("pdf_url", "");
        list.add(o);
    }

    private void document(List<JsonObject> list, String title, int colour, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("title_image", assets.png("gallery/" + slug(title) + ".png", colour));
        o.add("images", new JsonArray());
        o.addProperty("pdf_url", assets.pdf("pdf/" + slug(title) + ".pdf", title, text));
        list.add(o);
    }

    private void event(String title, String from, String to, String display, String time, String address) {
        JsonObject o = new JsonObject();
        o.addProperty("event_id", String.valueOf(events.size() + 1));
        o.addProperty("title", title);
        o.addProperty("date_from", from);
        o.addProperty("date_to", to);
        o.addProperty("date_to_display", display);
        o.addProperty("time", time);
        o.addProperty("address", address);
        o.addProperty("image_url", assets.png("event/" + slug(title) + ".png", 0x546e7a));
        events.add(o);
    }

    private void testimonial(String author, String designation, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("author", author);
        o.addProperty("designation", designation);
        o.addProperty("description", text);
        o.addProperty("image", assets.png("testimonial/" + slug(author) + ".png", 0x90a4ae));
        testimonials.add(o);
    }

    private void tool(String title, int colour, String... pdfLines) {
        JsonObject o = new JsonObject();
        o.addProperty("banner_image", assets.png("tools/" + slug(title) + ".png", colour));
        o.addProperty("pdf_url", assets.pdf("tools/" + slug(title) + ".pdf", pdfLines));
        tools.add(o);
    }

    void register(Map<String, Function<JsonObject, JsonObject>> routes) {
        routes.put("gallery", in -> list("Gallery", gallery));
        routes.put("media-event", in -> list("Gallery", media));
        routes.put("upcomming_event", in -> list("UpcomingEvent", events));
        routes.put("testimonial", in -> list("Testimonial", testimonials));
        routes.put("tools", in -> list("Toolinfo", tools));
        routes.put("service", in -> store("service", in, "success"));
        routes.put("e-book", in -> store("e-book", in, "mail sent"));
        routes.put("contact_us", in -> store("contact_us", in, "success"));
    }

    /** A list reply; the seeded entries name files by name, given back as URLs of this server. */
    private JsonObject list(String key, List<JsonObject> items) {
        JsonArray array = new JsonArray();
        for (JsonObject item : items) {
            JsonObject copy = item.deepCopy();
            for (String field : new String[]{"title_image", "pdf_url", "image_url", "image", "banner_image"}) {
                if (copy.has(field)) {
                    copy.addProperty(field, assets.url(Json.str(copy, field)));
                }
            }
            if (copy.has("images")) {
                copy.getAsJsonArray("images").forEach(i -> i.getAsJsonObject()
                        .addProperty("img", assets.url(Json.str(i.getAsJsonObject(), "img"))));
            }
            array.add(copy);
        }
        JsonObject out = Json.msg("success");
        out.addProperty("code", "200");
        out.add(key, array);
        return out;
    }

    private JsonObject store(String service, JsonObject in, String reply) {
        if (Json.str(in, "email_id").isEmpty()) {
            return Json.msg("Email Id can't be blank");
        }
        submissions.computeIfAbsent(service, k -> new ArrayList<>()).add(in.deepCopy());
        return Json.msg(reply);
    }
}
