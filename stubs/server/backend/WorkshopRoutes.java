// Part of the backend stand-in: warehouse positions, tyre numbers, warranty claims, repairs, quick notes, uploads, logistics; fleets and tyres (FleetRoutes), online tyre sales (OnlineSaleRoutes).
package backend;

import backend.Server.ApiError;
import backend.Server.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.BiPredicate;
import java.util.stream.StreamSupport;

import static backend.ShopRoutes.*;

public class WorkshopRoutes {
    static final String CUSTOMER = "customer";

    static void register(Server s) {
        FleetRoutes.routes(s);
        OnlineSaleRoutes.routes(s);
        crud(s, "warehouse", (r, o) -> true, null, "birthmarkwarehouse/page", "birthmarkwarehouse/add", "birthmarkwarehouse/del", "birthmarkwarehouse/update");
        crud(s, "tirenum", (r, o) -> empty(r.s("number")) || StreamSupport.stream(arr(o, "tirenumItems").spliterator(), false)
                .anyMatch(e -> BookRoutes.has(r.s("number"), e.getAsJsonObject(), "number")), null, "tirenum/list", "tirenum/add", "tirenum/del", "tirenum/edit");

        s.raw("GET", "insurance/list", false, r -> {
            List<JsonObject> l = filter(mine(s, r, "insurance"), o -> (r.i("state", 0) == 1) == (num(o, "customerState") == 1 && num(o, "supplierState") == 1)
                    && BookRoutes.has(r.s("key"), o, "tyreNumber", "customerName", "supplierName", "goodsName"));
            JsonObject e = Server.envelope(0, "success", page(r, l));
            e.addProperty("sum", fmt(BookRoutes.sum(l, "amount")));
            return e;
        });
        s.on("GET", "insurance/get", r -> own(s, r, "insurance", r.s("id")));
        s.on("POST", "insurance/create", r -> {
            BookRoutes b = new BookRoutes(s);
            JsonObject o = empty(r.s("id")) ? add(s, r, "insurance", new JsonObject()) : own(s, r, "insurance", r.s("id"));
            s.store.update("insurance", str(o, "id"), r.json());
            return set(o, "goodsName", str(own(s, r, "goods", need(r, "goodsId")), "name"), "supplierName", b.unitName(r, need(r, "supplierId")),
                    "customerName", b.unitName(r, need(r, "customerId")));
        });

        s.on("POST", "repair/create", r -> add(s, r, "repair", with(r.json(), "customerName", new BookRoutes(s).unitName(r, need(r, "customerId")),
                "paySource", r.s("payType"), "tradeDate", empty(r.s("tradeDate")) ? today() : r.s("tradeDate"))));
        s.on("GET", "repair/list", r -> page(r, mine(s, r, "repair")));
        s.on("GET", "repair/total", r -> fmt(BookRoutes.sum(mine(s, r, "repair"), "amount")));

        s.on("POST", "shorthand/add", r -> add(s, r, "shorthand", obj("type", r.i("type", 2),
                "urlAndText", r.file != null ? save(s, r) : need(r, "urlAndText"), "operatetime", today())));
        s.on("GET", "shorthand/page", r -> page(r, group(mine(s, r, "shorthand"), "operatetime", "shorthands")));

        s.open("POST", "common/upload", r -> {
            if (s.tokens.get(String.valueOf(r.s("token")).replace("\"", "")) == null) {
                throw new ApiError(205, "请重新登录");
            }
            if (r.file == null) {
                throw new ApiError(1, "没有文件");
            }
            return save(s, r);
        });
        s.raw("GET", "files/{name}", true, r -> Base64.getDecoder().decode(str(found(get(s, "file", r.s("name").replaceAll("\\..*", ""))), "data")));

        s.raw("GET", "kdi", true, r -> {
            String no = r.s("no");
            JsonObject o = empty(no) ? null : first(s.store.find("consumable-order", x -> no.trim().equals(str(x, "trackNumber"))));
            JsonObject e = obj("status", o == null ? 205 : 0, "msg", o == null ? "没有该单号的物流信息" : "ok");
            if (o != null) {
                e.add("result", obj("number", no, "type", str(o, "expressType"), "expName", str(o, "expName"), "logo", str(o, "expLogo"), "list", arr(o, "traces")));
            }
            return e;
        });
    }

    /** Sets the given properties on the record itself; returns it. */
    static JsonObject set(JsonObject o, Object... kv) {
        for (Map.Entry<String, JsonElement> e : obj(kv).entrySet()) {
            o.add(e.getKey(), e.getValue());
        }
        return o;
    }

    /**
     * List, add, delete and update calls over one table of the current account: the list keeps the records that pass,
     * add and update store the body's fields, then prep (if any) completes the record. A null path leaves that call out.
     */
    static void crud(Server s, String table, BiPredicate<Req, JsonObject> keep, BiConsumer<Req, JsonObject> prep, String list, String add, String del, String... updates) {
        BiConsumer<Req, JsonObject> done = prep != null ? prep : (r, o) -> { };
        if (list != null) {
            s.on("GET", list, r -> page(r, filter(mine(s, r, table), o -> keep.test(r, o))));
        }
        if (add != null) {
            s.on("POST", add, r -> {
                JsonObject o = add(s, r, table, r.json());
                done.accept(r, o);
                return o;
            });
        }
        if (del != null) {
            s.on("POST", del, r -> new ShopRoutes(s).drop(r, table));
        }
        for (String u : updates) {
            s.on("POST", u, r -> {
                JsonObject o = s.store.update(table, str(own(s, r, table, r.s("id")), "id"), r.json());
                done.accept(r, o);
                return o;
            });
        }
    }

    /** Records grouped by a field, newest group first: [{key: value, items: [...]}]. */
    static List<JsonObject> group(List<JsonObject> l, String key, String items) {
        Map<String, JsonArray> m = new LinkedHashMap<>();
        l.forEach(o -> m.computeIfAbsent(str(o, key), k -> new JsonArray()).add(o));
        List<JsonObject> out = new ArrayList<>();
        m.forEach((k, v) -> out.add(obj(key, k, items, v)));
        return out;
    }

    /** Keeps an uploaded file and answers its URL on this server. */
    static String save(Server s, Req r) {
        String n = String.valueOf(r.fileName), ext = n.contains(".") ? n.substring(n.lastIndexOf('.')) : "";
        JsonObject f = s.store.insert("file", obj("name", n, "data", Base64.getEncoder().encodeToString(r.file)));
        return "http://127.0.0.1:" + Integer.getInteger("backend.port", Server.PORT) + "/files/" + str(f, "id") + ext;
    }
}
