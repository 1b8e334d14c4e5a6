// Part of the backend stand-in (registered by WorkshopRoutes): online tyre sales: goods and categories, promotions with their coupons or lottery, invitations, shares, statistics, coupon write-off, shop share awards.
package backend;

import backend.Server.ApiError;
import backend.Server.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.stream.Collectors;

import static backend.ShopRoutes.*;

class OnlineSaleRoutes {
    static final int LOTTERY = 7;
    static final String[] COUNTS = {"browsecount", "receivecount", "writeoffcount", "sharecount"};

    static void routes(Server s) {
        BiConsumer<Req, JsonObject> category = (r, o) -> o.addProperty("categoryName", str(get(s, "st_category", str(o, "categoryId")), "name"));
        WorkshopRoutes.crud(s, "st_category", (r, o) -> true, null, "selltirescategory/page", "selltirescategory/add", null);
        WorkshopRoutes.crud(s, "st_goods", (r, o) -> (empty(r.s("categoryId")) || r.s("categoryId").equals(str(o, "categoryId")))
                        && (r.s("status") == null || r.s("status").equals(str(o, "status"))), category,
                "selltiresgoods/page", "selltiresgoods/add", "selltiresgoods/delete", "selltiresgoods/update", "selltiresgoods/updateStatus");
        s.on("GET", "selltiresshareshop/info", r -> first(mine(s, r, "st_shareshop")));
        WorkshopRoutes.crud(s, "st_shareshop", null, null, null, "selltiresshareshop/add", null, "selltiresshareshop/update");

        s.open("GET", "selltiresbanner/page", r -> page(r, released(s).stream()
                .map(p -> obj("picture", str(p, "image"), "type", str(p, "type"), "pageid", str(p, "id"))).collect(Collectors.toList())));
        s.open("GET", "selltiresmovable/cases", r -> page(r, released(s)));
        s.on("GET", "selltiresmovable/page", r -> page(r, promos(s, mine(s, r, "st_promotion"), r.s("status"))));
        s.on("GET", "selltiresmovable/joinPage", r -> page(r, promos(s, s.store.find("st_promotion", p -> !s.store.find("st_join",
                j -> str(p, "id").equals(str(j, "movableId")) && str(r.user, "mobile").equals(str(j, "phone"))).isEmpty()), r.s("status"))));
        s.on("GET", "selltiresmovable/statistics", r -> page(r, filter(promos(s, mine(s, r, "st_promotion"), null), p -> num(p, "status") != 0)));
        s.on("GET", "selltiresmovable/statisticsDetail", r -> {
            String id = str(own(s, r, "st_promotion", r.s("id")), "id");
            return page(r, s.store.find("st_event", e -> id.equals(str(e, "movableId")) && str(e, "type").equals(r.s("type"))));
        });
        s.on("GET", "selltiresmovable/info", r -> {
            JsonObject p = found(get(s, "st_promotion", r.s("id")));
            if (!acct(s, r).equals(str(p, "accountId"))) {
                event(s, p, 0, str(r.user, "mobile"), null, null);
            }
            return view(s, p);
        });
        s.on("GET", "selltiresmovable/share", r -> {
            event(s, found(get(s, "st_promotion", r.s("id"))), 3, str(r.user, "mobile"), null, null);
            return null;
        });
        s.on("POST", "selltiresmovable/add", r -> save(s, r, add(s, r, "st_promotion", new JsonObject())));
        s.on("POST", "selltiresmovable/update", r -> save(s, r, own(s, r, "st_promotion", r.s("id"))));
        s.on("POST", "selltiresmovable/off", r -> WorkshopRoutes.set(own(s, r, "st_promotion", r.s("id")), "status", 2));
        s.on("POST", "selltiresmovable/delete", r -> new ShopRoutes(s).drop(r, "st_promotion"));
        s.on("POST", "selltiresinvite/add", r -> {
            for (JsonElement e : r.body != null && r.body.isJsonArray() ? r.body.getAsJsonArray() : new JsonArray()) {
                JsonObject j = e.getAsJsonObject(), p = view(s, own(s, r, "st_promotion", str(j, "movableId")));
                String phone = String.valueOf(str(j, "phone")).trim();
                if (num(p, "status") != 1) {
                    throw new ApiError(1, "活动未发布");
                }
                if (s.store.find("st_join", x -> str(p, "id").equals(str(x, "movableId")) && phone.equals(str(x, "phone"))).isEmpty()) {
                    s.store.insert("st_join", obj("movableId", str(p, "id"), "phone", phone, "accountId", str(p, "accountId")));
                    receive(s, p, phone);
                }
            }
            return null;
        });

        s.on("GET", "selltirescoupon/page", r -> page(r, s.store.find("st_coupon",
                c -> str(r.user, "mobile").equals(str(c, "mobile")) && str(c, "status").equals(r.s("status")))));
        s.on("POST", "selltirescoupon/writeoff", r -> {
            String code = need(r, "code");
            JsonObject c = first(filter(mine(s, r, "st_coupon"), x -> code.equals(str(x, "code"))));
            if (c == null) {
                throw new ApiError(1, "券码无效");
            }
            if (num(c, "status") == 1) {
                throw new ApiError(1, "该券已核销");
            }
            WorkshopRoutes.set(c, "status", 1, "writeoffTime", Store.now());
            event(s, get(s, "st_promotion", str(c, "movableId")), 2, str(c, "mobile"), str(c, "name"), str(c, "goodsId"));
            return null;
        });
        s.on("GET", "selltirescoupon/writeoffPage", r -> page(r, WorkshopRoutes.group(filter(mine(s, r, "st_coupon"),
                c -> num(c, "status") == 0 && BookRoutes.has(r.s("phone"), c, "mobile")), "mobile", "items")));
    }

    /** Stores the promotion as sent, with the shop it belongs to. */
    static JsonObject save(Server s, Req r, JsonObject p) {
        JsonObject shop = first(mine(s, r, "shop"));
        s.store.update("st_promotion", str(p, "id"), r.json());
        WorkshopRoutes.set(p, "accountInfoId", acct(s, r), "shopname", str(shop, "name"), "shopPicture", str(shop, "headPic"));
        return view(s, p);
    }

    /** The promotion with its counts; a released one whose end has passed is ended. */
    static JsonObject view(Server s, JsonObject p) {
        if (num(p, "status") == 1 && String.valueOf(str(p, "endTime")).compareTo(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date())) < 0) {
            p.addProperty("status", 2);
        }
        List<JsonObject> ev = s.store.find("st_event", e -> str(p, "id").equals(str(e, "movableId")));
        JsonObject v = copy(p);
        for (int i = 0; i < COUNTS.length; i++) {
            int t = i;
            v.addProperty(COUNTS[i], String.valueOf(filter(ev, e -> num(e, "type") == t).size()));
        }
        return v;
    }

    static List<JsonObject> promos(Server s, List<JsonObject> l, String status) {
        return l.stream().map(p -> view(s, p)).filter(p -> status == null || status.equals(str(p, "status"))).collect(Collectors.toList());
    }

    static List<JsonObject> released(Server s) {
        return promos(s, s.store.find("st_promotion", p -> true), "1");
    }

    /** One who joins gets a coupon of each award that has some left; in a lottery, one draw over the prizes (the first is no prize). */
    static void receive(Server s, JsonObject p, String phone) {
        JsonArray awards = arr(p, "raffleprizesList");
        int n = awards.size(), draw = n == 0 ? 0 : RND.nextInt(n);
        for (int i = 0; i < n; i++) {
            JsonObject a = awards.get(i).getAsJsonObject();
            int k = i;
            if (num(p, "type") == LOTTERY && (i == 0 || i != draw)) {
                continue;
            }
            if (s.store.find("st_coupon", c -> str(p, "id").equals(str(c, "movableId")) && num(c, "award") == k).size() < num(a, "count")) {
                s.store.insert("st_coupon", obj("movableId", str(p, "id"), "award", i, "accountId", str(p, "accountId"), "accountInfoId", str(p, "accountId"),
                        "name", str(a, "name"), "image", empty(str(a, "image")) ? str(p, "image") : str(a, "image"), "goodsId", str(a, "goodsId"),
                        "beginTime", str(p, "couponbeginTime"), "endTime", str(p, "couponendTime"), "code", code(s), "mobile", phone, "status", 0));
                event(s, p, 1, phone, str(a, "name"), str(a, "goodsId"));
            }
        }
    }

    static String code(Server s) {
        String c = String.format("%08d", RND.nextInt(100000000));
        return s.store.find("st_coupon", x -> c.equals(str(x, "code"))).isEmpty() ? c : code(s);
    }

    static void event(Server s, JsonObject p, int type, String mobile, String goods, String goodsId) {
        JsonObject u = first(s.store.find("user", x -> mobile != null && mobile.equals(str(x, "mobile"))));
        JsonObject shop = first(s.store.find("shop", x -> u != null && str(u, "accountId") != null && str(u, "accountId").equals(str(x, "accountId"))));
        s.store.insert("st_event", obj("movableId", str(p, "id"), "accountId", str(p, "accountId"), "accountInfoId", str(p, "accountId"), "type", type,
                "mobile", mobile, "username", shop != null ? str(shop, "name") : mobile, "cuserId", str(u, "id"), "goodsname", goods, "goodsId", goodsId));
    }
}
