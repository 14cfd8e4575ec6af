/*
 * Stand-in for the app's REST server (which can't be had here): the account services. Users, the
 * OTP codes the app mails, sign-in sessions, profiles with their pictures, and the country and
 * state lists, all held in memory.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * In-memory account store keyed by trimmed, lower-cased e-mail, answering the send_otp, signup,
 * signin, change_password, update_profile, country, state and logout routes it registers. signup
 * refuses an e-mail until send_otp has recorded a code for it. signin adds a device session, and
 * logout drops all of that user's sessions. Profile replies take the picture URL from Assets and
 * the purchase flag from coursePurchased. Country ids count from 1 in insertion order, and state
 * ids add a two-digit index, so India is "1" and Maharashtra "101". An uploaded picture is stored
 * as PNG when its first bytes match the PNG signature, and as JPEG otherwise.
 */
final class Accounts {
    static final class User {
        int id;
        String email, password, name = "", mobile = "", dob = "", location = "", city = "", state = "",
                country = "", zip = "", profession = "", pic = "", deviceId = "";
    }

    static final class Otp {
        String code, status;
        long at;
    }

    private final Assets assets;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Otp> otps = new HashMap<>();
    private final Map<String, List<JsonObject>> sessions = new HashMap<>();
    private final Map<String, String> countries = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> states = new HashMap<>();
    private int pictures;
    /** Whether the user has bought the course the sign-in flag is about; set by AppServer. */
    Predicate<String> coursePurchased = email -> false;

    Accounts(Assets assets) {
        this.assets = assets;
        country("India", "Maharashtra", "Delhi", "Karnataka", "Gujarat", "Tamil Nadu", "Uttar Pradesh", "Rajasthan",
                "West Bengal");
        country("Nepal", "Bagmati", "Gandaki", "Koshi");
        country("Singapore"); // a city-state: its state list is empty
        country("United Arab Emirates", "Abu Dhabi", "Dubai", "Sharjah");
        country("United Kingdom", "England", "Scotland", "Wales");
        country("United States", "California", "New York", "Texas");
    }

    private void country(String name, String... stateNames) {
        String id = String.valueOf(countries.size() + 1);
        countries.put(id, name);
        Map<String, String> list = new LinkedHashMap<>();
        for (String s : stateNames) {
            list.put(id + String.format("%02d", list.size() + 1), s);
        }
        states.put(id, list);
    }

    void register(Map<String, Function<JsonObject, JsonObject>> routes) {
        routes.put("send_otp", this::sendOtp);
        routes.put("signup", this::signup);
        routes.put("signin", this::signin);
        routes.put("change_password", this::changePassword);
        routes.put("update_profile", this::updateProfile);
        routes.put("country", this::countries);
        routes.put("state", this::states);
        routes.put("logout", this::logout);
    }

    User user(String email) {
        return users.get(email.trim().toLowerCase(Locale.ROOT));
    }

    String latestOtp(String email) {
        Otp otp = otps.get(email.trim().toLowerCase(Locale.ROOT));
        return otp == null ? null : otp.code;
    }

    boolean signedIn(String email) {
        List<JsonObject> s = sessions.get(email.trim().toLowerCase(Locale.ROOT));
        return s != null && !s.isEmpty();
    }

    /** Records the code the app made and "mails" it; "forgot" is for registered e-mails only. */
    private JsonObject sendOtp(JsonObject in) {
        String email = Json.str(in, "email_id");
        String code = Json.str(in, "otp");
        String status = Json.str(in, "status");
        if (email.isEmpty()) {
            return Json.msg("Email Id can't be blank");
        }
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return Json.msg("Please Check your email id");
        }
        if (code.isEmpty()) {
            return Json.msg("Otp can't be blank");
        }
        if (status.equals("forgot") && user(email) == null) {
            return Json.msg("Email Id is not registered");
        }
        Otp otp = new Otp();
        otp.code = code;
        otp.status = status;
        otp.at = System.currentTimeMillis();
        otps.put(email.toLowerCase(Locale.ROOT), otp);
        return Json.msg("mail sent");
    }

    private JsonObject signup(JsonObject in) {
        String email = Json.str(in, "email_id");
        String password = Json.str(in, "password");
        if (email.isEmpty()) {
            return Json.msg("Email Id can't be blank");
        }
        if (user(email) != null) {
            return Json.msg("Email Id already registered");
        }
        if (!otps.containsKey(email.toLowerCase(Locale.ROOT))) {
            return Json.msg("Please verify your email id first");
        }
        if (Json.str(in, "user_name").isEmpty()) {
            return Json.msg("Full Name can't be blank");
        }
        if (password.isEmpty()) {
            return Json.msg("Password can't be blank");
        }
        if (!password.equals(Json.str(in, "cpassword"))) {
            return Json.msg("Password and confirm password do not match");
        }
        User u = new User();
        u.id = users.size() + 1;
        u.email = email;
        u.password = password;
        u.name = Json.str(in, "user_name");
        u.mobile = Json.str(in, "mobile_number");
        u.deviceId = Json.str(in, "device_id");
        users.put(email.toLowerCase(Locale.ROOT), u);
        JsonObject out = Json.msg("success");
        out.addProperty("email", u.email);
        return out;
    }

    private JsonObject signin(JsonObject in) {
        User u = user(Json.str(in, "email_id"));
        if (Json.str(in, "email_id").isEmpty() || Json.str(in, "password").isEmpty()) {
            return Json.msg("Email Id and Password can't be blank");
        }
        if (u == null) {
            return Json.msg("Email Id is not registered");
        }
        if (!u.password.equals(Json.str(in, "password"))) {
            return Json.msg("Incorrect Password");
        }
        JsonObject session = new JsonObject();
        for (String key : new String[]{"device_id", "device_name", "device_language", "location"}) {
            session.addProperty(key, Json.str(in, key));
        }
        session.addProperty("at", System.currentTimeMillis());
        sessions.computeIfAbsent(u.email.toLowerCase(Locale.ROOT), k -> new ArrayList<>()).add(session);
        return profile(u, "success");
    }

    /** The profile as signin.php and update_profile.php give it. */
    JsonObject profile(User u, String msg) {
        JsonObject out = Json.msg(msg);
        out.addProperty("user_name", u.name);
        out.addProperty("email", u.email);
        out.addProperty("mobile_number", u.mobile);
        out.addProperty("dob_month", u.dob);
        out.addProperty("location", u.location);
        out.addProperty("city", u.city);
        out.addProperty("state", u.state);
        out.addProperty("country", u.country);
        out.addProperty("zip_code", u.zip);
        out.addProperty("profile_pic", assets.url(u.pic));
        out.addProperty("profession", u.profession);
        out.addProperty("is_couurse_purchsed", coursePurchased.test(u.email) ? "yes" : "no");
        return out;
    }

    private JsonObject changePassword(JsonObject in) {
        User u = user(Json.str(in, "email_id"));
        if (u == null) {
            return Json.msg("Email Id is not registered");
        }
        String password = Json.str(in, "password");
        if (password.isEmpty()) {
            return Json.msg("Password can't be blank");
        }
        u.password = password;
        return Json.msg("success");
    }

    private JsonObject updateProfile(JsonObject in) {
        User u = user(Json.str(in, "email_id"));
        if (u == null) {
            return Json.msg("Email Id is not registered");
        }
        String picture = Json.str(in, "profile_pic");
        if (!picture.isEmpty()) {
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(picture);
            } catch (IllegalArgumentException e) {
                return Json.msg("Profile picture is not valid Base64");
            }
            boolean png = bytes.length > 4 && bytes[0] == (byte) 0x89 && bytes[1] == 'P';
            String name = "profile/" + u.id + "-" + (++pictures) + (png ? ".png" : ".jpg");
            assets.put(name, bytes, png ? "image/png" : "image/jpeg");
            u.pic = name;
        }
        u.name = Json.str(in, "user_name").isEmpty() ? u.name : Json.str(in, "user_name");
        u.mobile = Json.str(in, "mobile_number").isEmpty() ? u.mobile : Json.str(in, "mobile_number");
        u.dob = Json.str(in, "dob_month");
        u.profession = Json.str(in, "profession");
        u.country = Json.str(in, "country");
        u.state = Json.str(in, "state");
        u.city = Json.str(in, "city");
        u.zip = Json.str(in, "zip_code");
        u.location = Json.str(in, "location");
        return profile(u, "success");
    }

    private JsonObject countries(JsonObject in) {
        JsonArray list = new JsonArray();
        countries.forEach((id, name) -> list.add(item(id, name)));
        JsonObject out = Json.msg("success");
        out.addProperty("code", "200");
        out.add("CountryList", list);
        return out;
    }

    private JsonObject states(JsonObject in) {
        Map<String, String> list = states.get(Json.str(in, "id"));
        if (list == null) {
            return Json.msg("No states found for this country");
        }
        JsonArray items = new JsonArray();
        list.forEach((id, name) -> items.add(item(id, name)));
        JsonObject out = Json.msg("success");
        out.add("StateList", items);
        return out;
    }

    private static JsonObject item(String id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        return o;
    }

    private JsonObject logout(JsonObject in) {
        User u = user(Json.str(in, "email_id"));
        if (u == null) {
            return Json.msg("Email Id is not registered");
        }
        sessions.remove(u.email.toLowerCase(Locale.ROOT));
        return Json.msg("success");
    }
}
