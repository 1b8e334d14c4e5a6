// Part of the backend stand-in: shared helpers, sign-in, accounts, clerks, shop, notices, tyre models, recharge, consumables, addresses.
package backend;

import backend.Server.ApiError;
import backend.Server.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class ShopRoutes {
    static final String CASH = "现金", WALK = "thisislingsankehu", WALK_NAME = "零散客户";
    static final String[] MODELS = {"tyre-brand", "tyre-standard", "tyre-lines"};
    static final int FREE_ACCOUNTS = 2;
    static final Random RND = new Random();
    static final String SEED = "{dictionary:[{code:'income',name:'维修收入'},{code:'income',name:'押金收入'},{code:'income',name:'其他收入'},"
            + "{code:'pay',name:'房租'},{code:'pay',name:'水电'},{code:'pay',name:'工资'},{code:'pay',name:'运费'},{code:'pay',name:'其他支出'}],"
            + "deposit:[{name:'月度会员',price:'68',realPrice:'68',duration:'30',giveDuration:'0'},"
            + "{name:'年度会员',price:'680',realPrice:'498',duration:'365',giveDuration:'30'}],"
            + "consumable:[{title:'补胎胶片',describe:'子午线轮胎补胎胶片',picture:'',price:'35',count:'200',info:'<p>子午线轮胎补胎胶片，每盒20片</p>'},"
            + "{title:'气门嘴',describe:'真空胎气门嘴',picture:'',price:'12',count:'500',info:'<p>真空胎气门嘴，每袋50个</p>'}],"
            + "menu:{menuId:'0',name:'全部权限',children:[{menuId:'1',name:'销售',children:[{menuId:'101',name:'销售开单'},{menuId:'102',name:'销售单据'}]},"
            + "{menuId:'2',name:'采购',children:[{menuId:'201',name:'采购入库'},{menuId:'202',name:'采购单据'}]},"
            + "{menuId:'3',name:'收支',children:[{menuId:'301',name:'记收入'},{menuId:'302',name:'记支出'}]},"
            + "{menuId:'4',name:'库存',children:[{menuId:'401',name:'商品管理'},{menuId:'402',name:'库存盘点'}]},"
            + "{menuId:'5',name:'往来单位',children:[{menuId:'501',name:'单位管理'},{menuId:'502',name:'对账单'}]},"
            + "{menuId:'6',name:'统计报表',children:[{menuId:'601',name:'经营统计'},{menuId:'602',name:'月度报表'}]}]}}";

    final Server s;
    final Map<String, String> codes = new HashMap<>();
    JsonObject menu;

    ShopRoutes(Server s) {
        this.s = s;
    }

    static void register(Server s) {
        JsonObject seed = new JsonParser().parse(SEED).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray()) {
                e.getValue().getAsJsonArray().forEach(x -> s.store.insert(e.getKey(), x.getAsJsonObject()));
            }
        }
        ShopRoutes p = new ShopRoutes(s);
        p.menu = seed.getAsJsonObject("menu");
        p.routes();
        new BookRoutes(s).routes();
    }


    public static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static double dbl(String v) {
        try {
            return v == null || v.trim().isEmpty() ? 0 : Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static double num(JsonObject o, String k) {
        return dbl(str(o, k));
    }

    public static boolean empty(String v) {
        return v == null || v.trim().isEmpty();
    }

    public static String fmt(double v) {
        double r = Math.round(v * 100) / 100.0;
        return r == Math.rint(r) ? String.valueOf((long) r) : String.format("%.2f", r);
    }

    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : Server.GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    public static JsonObject copy(JsonObject o) {
        return new JsonParser().parse(o.toString()).getAsJsonObject();
    }

    public static JsonObject with(JsonObject o, Object... kv) {
        JsonObject c = copy(o);
        obj(kv).entrySet().forEach(e -> c.add(e.getKey(), e.getValue()));
        return c;
    }

    public static JsonObject fill(JsonObject dst, JsonObject src, String... keys) {
        for (String k : keys) {
            if (src.has(k) && !src.get(k).isJsonNull()) {
                dst.add(k, src.get(k));
            }
        }
        return dst;
    }

    public static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    public static <T> List<T> rev(List<T> l) {
        Collections.reverse(l);
        return l;
    }

    public static <T> T first(List<T> l) {
        return l.isEmpty() ? null : l.get(0);
    }

    public static List<JsonObject> filter(List<JsonObject> l, Predicate<JsonObject> p) {
        return l.stream().filter(p).collect(Collectors.toList());
    }

    public static String today() {
        return LocalDate.now().toString();
    }

    public static String day(String d) {
        return d == null ? "" : d.length() > 10 ? d.substring(0, 10) : d.trim();
    }

    public static boolean between(String date, String from, String to) {
        String d = day(date), f = day(from), t = day(to);
        return (f.isEmpty() || d.compareTo(f) >= 0) && (t.isEmpty() || d.compareTo(t) <= 0);
    }

    public static boolean inPeriod(Req r, String date) {
        String t = r.s("time");
        if (empty(t)) {
            return between(date, r.s("startTime"), r.s("endTime"));
        }
        if (t.length() == 7) {
            return between(date, t + "-01", t + "-31");
        }
        int back = "week".equals(t) ? 6 : "month".equals(t) ? 29 : 0;
        return between(date, LocalDate.now().minusDays(back).toString(), today());
    }

    public static String need(Req r, String k) {
        String v = r.s(k);
        if (empty(v)) {
            throw new ApiError(1, "缺少" + k);
        }
        return v.trim();
    }

    public static JsonObject get(Server s, String table, String id) {
        try {
            return empty(id) ? null : s.store.get(table, id.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static JsonObject found(JsonObject o) {
        if (o == null) {
            throw new ApiError(1, "记录不存在");
        }
        return o;
    }

    public static String acct(Server s, Req r) {
        JsonObject u = r.user;
        if (!allowed(s, u, str(u, "accountId"))) {
            List<JsonObject> own = owned(s, u);
            if (own.isEmpty()) {
                throw new ApiError(1, "账户已停用，请联系店主");
            }
            u.addProperty("accountId", str(own.get(own.size() - 1), "id"));
        }
        return str(u, "accountId");
    }

    public static List<JsonObject> mine(Server s, Req r, String table) {
        String a = acct(s, r);
        return s.store.find(table, o -> a.equals(str(o, "accountId")));
    }

    public static JsonObject add(Server s, Req r, String table, JsonObject rec) {
        rec.addProperty("accountId", acct(s, r));
        return s.store.insert(table, rec);
    }

    public static JsonObject own(Server s, Req r, String table, String id) {
        JsonObject o = get(s, table, id);
        if (o == null || !acct(s, r).equals(str(o, "accountId"))) {
            throw new ApiError(1, "记录不存在");
        }
        return o;
    }

    public static JsonObject page(Req r, List<JsonObject> all) {
        int l = Math.max(1, r.i("limit", 20)), p = Math.max(1, r.i("page", 1)), n = (all.size() + l - 1) / l;
        JsonArray a = new JsonArray();
        all.subList(Math.min(all.size(), (p - 1) * l), Math.min(all.size(), p * l)).forEach(a::add);
        return obj("records", a, "list", a, "pages", n, "totalPage", n, "total", all.size());
    }

    public static String balance(Server s, JsonObject unit) {
        return fmt(BookRoutes.owes(new BookRoutes(s).ledger(str(unit, "accountId")), null).getOrDefault(str(unit, "id"), 0d));
    }

    static List<JsonObject> owned(Server s, JsonObject u) {
        return s.store.find("account", a -> str(u, "id").equals(str(a, "ownerId")));
    }

    static boolean allowed(Server s, JsonObject u, String a) {
        JsonObject acc = get(s, "account", a);
        return acc != null && (str(u, "id").equals(str(acc, "ownerId")) || !s.store.find("member", m -> a.equals(str(m, "accountId"))
                && str(u, "id").equals(str(m, "memberId")) && "0".equals(str(m, "state"))).isEmpty());
    }

    static String orderNo(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%03d", RND.nextInt(1000));
    }

    List<JsonObject> all(String table) {
        return rev(s.store.find(table, o -> true));
    }


    void checkCode(Req r) {
        String m = need(r, "mobile"), c = codes.get(m);
        if (c == null || !c.equals(r.s("validCode"))) {
            throw new ApiError(1, "验证码错误");
        }
        codes.remove(m);
    }

    JsonObject tokenAnswer(JsonObject u, String msg, int reg) {
        String t = UUID.randomUUID().toString().replace("-", "");
        s.tokens.put(t, u);
        JsonObject o = Server.envelope(0, msg, null);
        o.addProperty("token", t);
        o.addProperty("reg", reg);
        return o;
    }

    JsonObject newAccount(JsonObject u, String name) {
        return s.store.insert("account", obj("name", name, "ownerId", str(u, "id")));
    }

    JsonObject user(String mobile) {
        return first(s.store.find("user", u -> mobile.equals(str(u, "mobile"))));
    }

    void routes() {
        s.raw("POST", "sms/send", true, r -> {
            String m = need(r, "mobile"), c = String.format("%06d", RND.nextInt(1000000));
            codes.put(m, c);
            System.out.println("[sms stand-in] verification code for " + m + ": " + c);
            return Server.envelope(0, "验证码已发送", null);
        });
        s.raw("POST", "login", true, r -> {
            checkCode(r);
            String m = r.s("mobile").trim();
            JsonObject u = user(m);
            int reg = 0;
            if (u == null) {
                u = s.store.insert("user", obj("mobile", m));
            }
            if (owned(s, u).isEmpty() && !allowed(s, u, str(u, "accountId"))) {
                u.addProperty("accountId", str(newAccount(u, m), "id"));
                reg = 1;
            }
            return tokenAnswer(u, "登录成功", reg);
        });
        s.raw("POST", "loginVerify", true, r -> Server.envelope(1, "一键登录不可用，请用短信验证码登录", null));

        s.on("POST", "account-info/update", r -> {
            JsonObject a = found(first(filter(owned(s, r.user), o -> str(o, "id").equals(r.s("id")))));
            a.addProperty("name", need(r, "name"));
            return null;
        });
        s.on("POST", "account-info/add", r -> {
            if (owned(s, r.user).size() >= FREE_ACCOUNTS) {
                throw new ApiError(1, "继续添加账户需付费");
            }
            newAccount(r.user, need(r, "name"));
            return null;
        });
        s.raw("POST", "account-info/format", false, r -> {
            String a = acct(s, r);
            s.store.purge(o -> a.equals(str(o, "accountId")), "member", "shop", "member-address", "consumable-order", "account-order");
            return tokenAnswer(r.user, "账本已清空", 0);
        });
        s.on("POST", "account-info/get", r -> acct(s, r));
        s.raw("POST", "account-info/change", false, r -> {
            if (!allowed(s, r.user, r.s("id"))) {
                throw new ApiError(1, "无权使用该账户");
            }
            r.user.addProperty("accountId", r.s("id"));
            return tokenAnswer(r.user, "切换成功", 0);
        });
        s.raw("POST", "account-member/list", false, r -> {
            String cur = acct(s, r), uid = str(r.user, "id");
            JsonArray man = new JsonArray(), emp = new JsonArray();
            rev(owned(s, r.user)).forEach(a -> man.add(obj("id", str(a, "id"), "name", str(a, "name"), "select", cur.equals(str(a, "id")))));
            for (JsonObject m : s.store.find("member", m -> uid.equals(str(m, "memberId")) && "0".equals(str(m, "state")))) {
                JsonObject a = get(s, "account", str(m, "accountId"));
                if (a != null) {
                    emp.add(obj("id", str(a, "id"), "name", str(a, "name"), "select", cur.equals(str(a, "id"))));
                }
            }
            JsonObject o = Server.envelope(0, "success", obj("manager", man, "employee", emp));
            o.addProperty("freeAdd", man.size() < FREE_ACCOUNTS);
            return o;
        });
        s.on("GET", "account-member/employee-list", r -> rev(mine(s, r, "member")));
        s.on("POST", "account-member/add", r -> member(r, null));
        s.on("POST", "account-member/update", r -> member(r, own(s, r, "member", r.s("id"))));
        s.on("GET", "account-member/remove", r -> drop(r, "member"));
        s.on("GET", "account-member/stop", r -> state(r, "1"));
        s.on("GET", "account-member/resume", r -> state(r, "0"));
        s.on("GET", "menu/get", r -> {
            String id = r.s("userId");
            JsonObject m = first(filter(mine(s, r, "member"), o -> str(o, "memberId").equals(id)));
            Set<String> granted = new HashSet<>();
            arr(m, "menus").forEach(e -> granted.add(e.getAsString()));
            return perm(menu, granted, false, "");
        });

        Server.Handler shop = r -> {
            JsonObject sh = first(mine(s, r, "shop"));
            if (sh == null) {
                sh = add(s, r, "shop", obj("accountInfoId", acct(s, r)));
                if (!empty(r.s("name"))) {
                    get(s, "account", acct(s, r)).addProperty("name", r.s("name"));
                }
            }
            fill(sh, r.json(), "name", "address", "detail", "mobile", "headPic", "lat", "lon");
            return null;
        };
        s.on("POST", "shop/create", shop);
        s.on("POST", "shop/update", shop);
        s.on("POST", "shop/info", r -> first(mine(s, r, "shop")));

        s.on("GET", "message/list", r -> page(r, mine(s, r, "message")));
        s.on("POST", "message/updateRead", r -> {
            own(s, r, "message", r.s("id")).addProperty("readType", 1);
            return null;
        });
        s.on("GET", "information/list", r -> page(r, s.store.find("information", o -> true)));
        s.on("GET", "information/info/{id}", r -> str(found(get(s, "information", r.s("id"))), "url"));
        s.open("GET", "ad-picture/picture", r -> first(s.store.find("ad", o -> true)));
        s.open("GET", "setting/Android", r -> {
            JsonObject v = first(s.store.find("setting", o -> "Android".equals(str(o, "platform"))));
            return v != null ? v : obj("version", "", "link", "");
        });

        for (int i = 0; i < MODELS.length; i++) {
            String t = MODELS[i];
            boolean lines = i == 2;
            s.on("GET", lines ? t + "/byBrand/{brandId}" : t + "/list", r -> models(r, t));
            s.on("POST", t + "/save", r -> {
                String name = need(r, "name"), b = lines ? need(r, "brandId") : null;
                if (!filter(models(r, t), o -> name.equals(str(o, "name")) && (b == null || b.equals(str(o, "brandId")))).isEmpty()) {
                    throw new ApiError(1, name + " 已存在");
                }
                add(s, r, t, obj("name", name, "brandId", b));
                return null;
            });
            s.on("GET", t + "/delete", r -> drop(r, t));
        }

        s.on("POST", "account-deposit/list", r -> all("deposit"));
        s.on("POST", "account-order/create/{id}", r -> {
            JsonObject d = found(get(s, "deposit", r.s("id")));
            return str(add(s, r, "account-order", obj("depositId", str(d, "id"), "name", str(d, "name"),
                    "totalPrice", str(d, "realPrice"), "orderNo", orderNo("CZ"), "state", "0")), "orderNo");
        });
        s.raw("GET", "account-order/aliPay/{orderId}", false, r -> alipay(order(r, "account-order", r.s("orderId"))));
        s.on("GET", "account-order/wxPay/{orderId}", r -> wxpay(order(r, "account-order", r.s("orderId"))));
        s.on("GET", "activities/convert", r -> {
            String code = need(r, "code");
            JsonObject c = first(s.store.find("convert", o -> code.equals(str(o, "code")) && !"1".equals(str(o, "used"))));
            if (c == null) {
                throw new ApiError(1, "兑换码无效");
            }
            c.addProperty("used", "1");
            JsonObject a = get(s, "account", acct(s, r));
            LocalDate end = empty(str(a, "vipEnd")) ? LocalDate.now() : LocalDate.parse(str(a, "vipEnd"));
            a.addProperty("vipEnd", (end.isBefore(LocalDate.now()) ? LocalDate.now() : end).plusDays((long) num(c, "days")).toString());
            return null;
        });

        s.on("GET", "consumable/list", r -> page(r, all("consumable")));
        s.open("POST", "consumable/get", r -> found(get(s, "consumable", r.s("id"))));
        s.on("POST", "consumable-order/create", r -> {
            JsonArray items = new JsonArray();
            double t = 0;
            for (JsonElement e : arr(r.json(), "consumableItemList")) {
                JsonObject i = e.getAsJsonObject(), c = found(get(s, "consumable", str(i, "consumableId")));
                t += num(i, "num") * num(c, "price");
                items.add(obj("consumableId", str(c, "id"), "name", str(c, "title"), "picture", String.valueOf(str(c, "picture")).split(",")[0],
                        "price", str(c, "price"), "count", fmt(num(i, "num"))));
            }
            if (items.size() == 0) {
                throw new ApiError(1, "请选择商品");
            }
            return str(add(s, r, "consumable-order", obj("orderNo", orderNo("HC"), "items", items, "itemList", items,
                    "totalPrice", fmt(t), "totalMoney", fmt(t), "state", "non", "payType", "", "payTime", "")), "id");
        });
        s.raw("GET", "consumable-order/aliPay/{id}", false, r -> alipay(shipTo(r)));
        s.on("GET", "consumable-order/wxPay/{id}", r -> wxpay(shipTo(r)));
        s.on("GET", "consumable-order/list", r -> page(r, filter(mine(s, r, "consumable-order"), o -> str(o, "state").equals(r.s("type")))).get("list"));
        s.on("GET", "consumable-order/info/{id}", r -> order(r, "consumable-order", r.s("id")));

        s.on("POST", "member-address/list", r -> mine(s, r, "member-address"));
        s.on("POST", "member-address/save", r -> address(r, add(s, r, "member-address", new JsonObject())));
        s.on("POST", "member-address/update", r -> address(r, own(s, r, "member-address", r.s("id"))));
    }

    Object member(Req r, JsonObject m) {
        checkCode(r);
        String mobile = r.s("mobile").trim(), a = acct(s, r);
        if (!filter(mine(s, r, "member"), o -> mobile.equals(str(o, "mobile")) && o != m).isEmpty()) {
            throw new ApiError(1, "该手机号已是店员");
        }
        JsonObject u = user(mobile);
        if (u == null) {
            u = s.store.insert("user", obj("mobile", mobile, "accountId", a));
        }
        JsonObject rec = m != null ? m : add(s, r, "member", obj("state", "0"));
        fill(rec, r.json(), "name", "remark", "menus");
        rec.addProperty("mobile", mobile);
        rec.addProperty("memberId", str(u, "id"));
        return null;
    }

    Object drop(Req r, String table) {
        for (String id : String.valueOf(r.s(r.s("ids") != null ? "ids" : "id")).replaceAll("[\\[\\]\" ]", "").split(",")) {
            s.store.delete(table, own(s, r, table, id).get("id"));
        }
        return null;
    }

    Object state(Req r, String state) {
        own(s, r, "member", r.s("id")).addProperty("state", state);
        return null;
    }

    JsonObject perm(JsonObject node, Set<String> granted, boolean parent, String parentId) {
        JsonObject o = copy(node);
        boolean g = parent || granted.contains(str(o, "menuId")), all = o.has("children");
        if (o.has("children")) {
            JsonArray kids = new JsonArray();
            for (JsonElement k : arr(node, "children")) {
                JsonObject c = perm(k.getAsJsonObject(), granted, g, str(o, "menuId"));
                all &= num(c, "hasPerm") == 1;
                kids.add(c);
            }
            o.add("children", kids);
        }
        o.addProperty("parentId", parentId);
        o.addProperty("hasPerm", g || all ? 1 : 0);
        return o;
    }

    List<JsonObject> models(Req r, String table) {
        String key = r.s("key"), b = r.s("brandId");
        return rev(filter(mine(s, r, table), o -> (empty(key) || String.valueOf(str(o, "name")).contains(key.trim()))
                && (b == null || b.equals(str(o, "brandId")))));
    }

    JsonObject order(Req r, String table, String key) {
        return found(first(filter(mine(s, r, table), o -> key.equals(str(o, "orderNo")) || key.equals(str(o, "id")))));
    }

    JsonObject shipTo(Req r) {
        JsonObject o = order(r, "consumable-order", r.s("id"));
        o.add("memberInfo", copy(own(s, r, "member-address", need(r, "addressId"))));
        return o;
    }

    static JsonObject alipay(JsonObject o) {
        JsonObject a = Server.envelope(0, "success", null);
        a.addProperty("alipay_info", "out_trade_no=" + str(o, "orderNo") + "&total_amount=" + str(o, "totalPrice")
                + "&subject=" + (str(o, "name") != null ? str(o, "name") : "耗材订单"));
        return a;
    }

    static JsonObject wxpay(JsonObject o) {
        return obj("msg", obj("appid", "", "partnerid", "", "prepayid", str(o, "orderNo"), "package", "Sign=WXPay",
                "noncestr", UUID.randomUUID().toString().replace("-", ""), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", ""));
    }

    Object address(Req r, JsonObject a) {
        fill(a, r.json(), "name", "mobile", "location", "detail", "isDefault", "lat", "lon");
        if ("1".equals(str(a, "isDefault"))) {
            mine(s, r, "member-address").stream().filter(o -> o != a).forEach(o -> o.addProperty("isDefault", "0"));
        }
        return null;
    }
}
