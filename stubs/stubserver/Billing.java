/*
 * Stand-in for the app's REST server (which can't be had here): the cart and payment services.
 * Cart lines priced from the course catalogue, coupons with a percent discount, GST (CGST+SGST
 * inside the seller's home state, IGST elsewhere), orders, payments resolved through
 * PaymentGateway, purchases with expiry, and payment history with invoices, all held in memory.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * In-memory cart, coupon, order and payment store. Totals add up the line prices and subtract each
 * line's coupon discount, rounded to paise. They then tax the remainder: 9% CGST plus 9% SGST when
 * the buyer's state is empty or the seller's, else 18% IGST. For example, 1000.00 with a 10%
 * coupon leaves 900.00, which gives 81.00 for each half or 162.00 IGST, and 1062.00 in total.
 * payment_request copies the named lines into an order with a random id and reports the total in
 * paise. payment_response finds that order through PaymentGateway.orderOf, marks it paid, buys
 * each course, empties those lines from the cart and writes one invoice shared by the new payment
 * records.
 */
final class Billing {
    static final BigDecimal HALF_GST = new BigDecimal("0.09"), FULL_GST = new BigDecimal("0.18");

    static final class Line {
        String id, email, courseId, couponId = "", orderId = "";
        BigDecimal price;
    }

    static final class Coupon {
        String id, code;
        int percent;
        boolean active;
    }

    static final class Order {
        String id, email;
        final List<Line> lines = new ArrayList<>();
        BigDecimal total;
        boolean paid;
    }

    static final class Payment {
        String orderId, email, courseName, type, price, invoice;
        long at;
    }

    /** The totals of some cart lines for one buyer. */
    static final class Totals {
        BigDecimal subtotal = BigDecimal.ZERO, discount = BigDecimal.ZERO, cgst = BigDecimal.ZERO,
                sgst = BigDecimal.ZERO, igst = BigDecimal.ZERO, total;

        void into(JsonObject out) {
            out.addProperty("subtotal", Json.money(subtotal));
            out.addProperty("coupan_dis_amount", Json.money(discount));
            out.addProperty("coupan_dis_percentage", subtotal.signum() == 0 ? "0"
                    : Json.plain(discount.multiply(BigDecimal.valueOf(100)).divide(subtotal, 2, RoundingMode.HALF_UP)));
            out.addProperty("CGST", Json.money(cgst));
            out.addProperty("SGST", Json.money(sgst));
            out.addProperty("igst", Json.money(igst));
            out.addProperty("final_amount", Json.money(total));
        }
    }

    private final Assets assets;
    private final Accounts accounts;
    private final Courses courses;
    private final Map<String, Line> lines = new LinkedHashMap<>();
    private final Map<String, Coupon> coupons = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<Payment> payments = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int nextLine = 1;

    Billing(Assets assets, Accounts accounts, Courses courses) {
        this.assets = assets;
        this.accounts = accounts;
        this.courses = courses;
        coupon("WELCOME10", 10, true);
        coupon("FESTIVE25", 25, true);
        coupon("SUMMER50", 50, false);
    }

    private void coupon(String code, int percent, boolean active) {
        Coupon c = new Coupon();
        c.id = String.valueOf(coupons.size() + 1);
        c.code = code;
        c.percent = percent;
        c.active = active;
        coupons.put(code, c);
    }

    void register(Map<String, Function<JsonObject, JsonObject>> routes) {
        routes.put("add_to_cart", this::addToCart);
        routes.put("cart_info", this::cartInfo);
        routes.put("remove_from_cart", this::removeFromCart);
        routes.put("check_coupan_code", this::applyCoupon);
        routes.put("remove_coupan", this::removeCoupon);
        routes.put("payment_request", this::paymentRequest);
        routes.put("payment_response", this::paymentResponse);
        routes.put("payment_history", this::history);
    }

    List<Line> cart(String email) {
        List<Line> mine = new ArrayList<>();
        lines.values().stream().filter(l -> l.email.equalsIgnoreCase(email)).forEach(mine::add);
        return mine;
    }

    private Coupon couponById(String id) {
        return coupons.values().stream().filter(c -> c.id.equals(id)).findFirst().orElse(null);
    }

    private BigDecimal discount(Line l) {
        Coupon c = couponById(l.couponId);
        return c == null ? BigDecimal.ZERO
                : l.price.multiply(BigDecimal.valueOf(c.percent)).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
    }

    /** Discounts per line, then GST on the rest: CGST+SGST in the seller's home state, else IGST. */
    Totals totals(List<Line> items, String email) {
        Totals t = new Totals();
        for (Line l : items) {
            t.subtotal = t.subtotal.add(l.price);
            t.discount = t.discount.add(discount(l));
        }
        BigDecimal taxable = t.subtotal.subtract(t.discount);
        Accounts.User u = accounts.user(email);
        String state = u == null ? "" : u.state;
        if (state.isEmpty() || state.equalsIgnoreCase(AppServer.SELLER_STATE)) {
            t.cgst = taxable.multiply(HALF_GST).setScale(2, RoundingMode.HALF_UP);
            t.sgst = t.cgst;
        } else {
            t.igst = taxable.multiply(FULL_GST).setScale(2, RoundingMode.HALF_UP);
        }
        t.total = taxable.add(t.cgst).add(t.sgst).add(t.igst);
        return t;
    }

    JsonObject lineJson(Line l) {
        Accounts.User u = accounts.user(l.email);
        Coupon c = couponById(l.couponId);
        JsonObject o = new JsonObject();
        o.addProperty("user_id", u == null ? "" : String.valueOf(u.id));
        o.addProperty("cart_id", l.id);
        o.addProperty("coupan_id", l.couponId);
        o.addProperty("event_id", l.courseId);
        o.addProperty("event_name", courses.catalogue.get(l.courseId).name);
        o.addProperty("course_id", l.courseId);
        o.addProperty("payment_request_id", l.orderId);
        o.addProperty("price", Json.money(l.price));
        o.addProperty("qty", "1");
        o.addProperty("ticket_nm", "");
        o.addProperty("sale_price", Json.money(l.price.subtract(discount(l))));
        o.addProperty("session_id", "");
        o.addProperty("dis", Json.money(discount(l)));
        o.addProperty("dis_percentage", c == null ? "0" : String.valueOf(c.percent));
        return o;
    }

    /** Adds the course once, priced from the catalogue; a bought course may be added to renew it. */
    private JsonObject addToCart(JsonObject in) {
        Accounts.User u = accounts.user(Json.str(in, "email_id"));
        if (u == null) {
            return Json.msg("Email Id is not registered");
        }
        Courses.Course c = courses.catalogue.get(Json.str(in, "course_id"));
        if (c == null) {
            return Json.msg("Course not found");
        }
        if (cart(u.email).stream().anyMatch(l -> l.courseId.equals(c.id))) {
            return Json.msg("Already In cart");
        }
        Line l = new Line();
        l.id = String.valueOf(nextLine++);
        l.email = u.email;
        l.courseId = c.id;
        l.price = c.amount;
        lines.put(l.id, l);
        return Json.msg("success");
    }

    private JsonObject cartInfo(JsonObject in) {
        Accounts.User u = accounts.user(Json.str(in, "email_id"));
        if (u == null) {
            return Json.msg("Email Id is not registered");
        }
        List<Line> mine = cart(u.email);
        if (mine.isEmpty()) {
            return Json.msg("Cart is empty");
        }
        JsonObject out = Json.msg("success");
        totals(mine, u.email).into(out);
        List<JsonObject> items = new ArrayList<>();
        mine.forEach(l -> items.add(lineJson(l)));
        out.add("Cartinfo", Json.array(items));
        return out;
    }

    private JsonObject removeFromCart(JsonObject in) {
        return lines.remove(Json.str(in, "cart_id")) == null ? Json.msg("Cart item not found") : Json.msg("success");
    }

    /** The lines named by cart_ids ("4, 5"); null when any is unknown or they are not one buyer's. */
    private List<Line> named(String cartIds) {
        List<Line> found = new ArrayList<>();
        for (String id : cartIds.split(",")) {
            Line l = lines.get(id.trim());
            if (l == null || !found.isEmpty() && !found.get(0).email.equals(l.email)) {
                return null;
            }
            found.add(l);
        }
        return found;
    }

    private JsonObject applyCoupon(JsonObject in) {
        List<Line> items = named(Json.str(in, "cart_ids"));
        if (items == null) {
            return Json.msg("Cart not found");
        }
        if (!Json.str(in, "email_id").isEmpty() && !items.get(0).email.equalsIgnoreCase(Json.str(in, "email_id"))) {
            return Json.msg("Cart not found");
        }
        Coupon c = coupons.get(Json.str(in, "coupan").toUpperCase(java.util.Locale.ROOT));
        if (c == null || !c.active) {
            return Json.msg("Coupan Code Invalid");
        }
        items.forEach(l -> l.couponId = c.id);
        String email = items.get(0).email;
        JsonObject out = Json.msg("Succ");
        totals(cart(email), email).into(out);
        out.addProperty("coupan_per", String.valueOf(c.percent));
        out.addProperty("coupans_id", c.id);
        out.addProperty("type", "percentage");
        return out;
    }

    private JsonObject removeCoupon(JsonObject in) {
        List<Line> items = named(Json.str(in, "cart_ids"));
        if (items == null) {
            return Json.msg("Cart not found");
        }
        items.forEach(l -> l.couponId = "");
        String email = items.get(0).email;
        JsonObject out = Json.msg("success");
        totals(cart(email), email).into(out);
        return out;
    }

    /** Opens an order for the lines' final amount, as the billing gateway's order (amount in paise). */
    private JsonObject paymentRequest(JsonObject in) {
        Accounts.User u = accounts.user(Json.str(in, "email_id"));
        if (u == null) {
            return Json.msg("Email Id is not registered");
        }
        List<Line> items = named(Json.str(in, "cart_ids"));
        if (items == null || !items.get(0).email.equals(u.email)) {
            return Json.msg("Cart not found");
        }
        Order o = new Order();
        o.id = "order_" + randomId();
        o.email = u.email;
        o.total = totals(items, u.email).total;
        for (Line l : items) {
            l.orderId = o.id;
            Line copy = new Line();
            copy.id = l.id;
            copy.email = l.email;
            copy.courseId = l.courseId;
            copy.couponId = l.couponId;
            copy.price = l.price;
            o.lines.add(copy);
        }
        orders.put(o.id, o);
        JsonObject out = Json.msg("success");
        out.addProperty("id", o.id);
        out.addProperty("entity", "order");
        out.addProperty("amount", o.total.movePointRight(2).longValueExact());
        out.addProperty("currency", "INR");
        out.addProperty("receipt", "rcpt_" + o.lines.get(0).id);
        out.addProperty("status", "created");
        return out;
    }

    private String randomId() {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 14; i++) {
            b.append(chars.charAt(random.nextInt(chars.length())));
        }
        return b.toString();
    }

    /** The gateway's payment id names the order; its courses are bought and its lines leave the cart. */
    private JsonObject paymentResponse(JsonObject in) {
        String paymentId = Json.str(in, "payment_id");
        String orderId = paymentId.isEmpty() ? null : PaymentGateway.orderOf(paymentId);
        Order o = orderId == null ? null : orders.get(orderId);
        if (o == null) {
            return Json.msg("Payment not found");
        }
        if (o.paid) {
            return Json.msg("Payment already recorded");
        }
        o.paid = true;
        boolean renew = Json.str(in, "renew_plan").equals("yes");
        long now = System.currentTimeMillis();
        String invoice = "invoice/" + o.id + ".pdf";
        List<String> text = new ArrayList<>(List.of("Tax Invoice", "Order: " + o.id, "Payment: " + paymentId,
                "Buyer: " + o.email, "Date: " + Json.date(now), ""));
        for (Line l : o.lines) {
            boolean renewal = renew && courses.purchase(o.email, l.courseId) != null;
            long expiry = courses.buy(o.email, l.courseId, renew);
            lines.remove(l.id);
            Payment p = new Payment();
            p.orderId = o.id;
            p.email = o.email;
            p.courseName = courses.catalogue.get(l.courseId).name;
            p.type = renewal ? "Renewal" : "New Purchase";
            p.price = Json.money(totals(List.of(l), o.email).total);
            p.invoice = invoice;
            p.at = now;
            payments.add(p);
            text.add(p.courseName + " (" + p.type + "): Rs. " + p.price + ", access until " + Json.date(expiry));
        }
        Totals t = totals(o.lines, o.email);
        text.add("");
        text.add("Subtotal: Rs. " + Json.money(t.subtotal) + "   Discount: Rs. " + Json.money(t.discount));
        text.add("CGST: Rs. " + Json.money(t.cgst) + "   SGST: Rs. " + Json.money(t.sgst) + "   IGST: Rs. " + Json.money(t.igst));
        text.add("Total paid: Rs. " + Json.money(o.total));
        assets.pdf(invoice, text.toArray(new String[0]));
        JsonObject out = Json.msg("success");
        out.addProperty("order_id", o.id);
        out.addProperty("is_couurse_purchsed", "yes");
        out.addProperty("email", o.email);
        out.addProperty("pdf_name", assets.url(invoice));
        return out;
    }

    List<JsonObject> payments(String email) {
        List<JsonObject> list = new ArrayList<>();
        for (int i = payments.size() - 1; i >= 0; i--) {
            Payment p = payments.get(i);
            if (p.email.equalsIgnoreCase(email)) {
                JsonObject o = new JsonObject();
                o.addProperty("order_id", p.orderId);
                o.addProperty("name", p.courseName);
                o.addProperty("type", p.type);
                o.addProperty("payment_date", Json.date(p.at));
                o.addProperty("price", p.price);
                o.addProperty("invoice_link", assets.url(p.invoice));
                list.add(o);
            }
        }
        return list;
    }

    private JsonObject history(JsonObject in) {
        Accounts.User u = accounts.user(Json.str(in, "email_id"));
        if (u == null) {
            return Json.msg("Email Id is not registered");
        }
        List<JsonObject> list = payments(u.email);
        if (list.isEmpty()) {
            return Json.msg("No payments found");
        }
        JsonObject out = Json.msg("success");
        out.add("Paymenthistory", Json.array(list));
        return out;
    }
}
