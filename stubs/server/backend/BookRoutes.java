// Part of the backend stand-in, the books (registered by ShopRoutes): budget entries, related units, funds, goods and stock, sale/purchase orders, statistics, home page.
package backend;

import backend.Server.ApiError;
import backend.Server.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class BookRoutes extends ShopRoutes {
    static final String INIT = "1", LABELS = "SBIKP", MONEY = "SBFAR";
    static final String[] LABEL_NAMES = {"销售", "采购", "期初", "盘点", "补胎"}, DIMS = {"brandId", "standardId", "linesId"};

    BookRoutes(Server s) {
        super(s);
    }

    static class E {
        char k;
        String d, name, cust, custName, pay, goods, remark;
        boolean in;
        double amt, cost, cash, owe, qty, val, cnt, price;
        JsonObject item;
    }

    List<JsonObject> rows(String a, String table) {
        return s.store.find(table, o -> a.equals(str(o, "accountId")));
    }

    E e(List<E> l, char k, String date, boolean in, JsonObject src) {
        E x = new E();
        x.k = k;
        x.d = day(date);
        x.in = in;
        x.cust = str(src, "customerId");
        x.custName = str(src, "customerName");
        x.pay = str(src, "payType");
        x.remark = str(src, "remark");
        l.add(x);
        return x;
    }

    static void goodsLine(E x, JsonObject it, double cnt, double price) {
        x.item = it;
        x.goods = str(it, "goodsId");
        x.name = str(it, "name");
        x.cnt = x.qty = cnt;
        x.price = price;
    }

    List<E> ledger(String a) {
        List<E> l = new ArrayList<>();
        for (JsonObject o : rows(a, "order")) {
            boolean sale = "1".equals(str(o, "type")), init = INIT.equals(str(o, "customerId"));
            for (JsonElement je : arr(o, "items")) {
                JsonObject it = je.getAsJsonObject();
                E x = e(l, sale ? 'S' : init ? 'I' : 'B', str(o, "tradeDate"), sale, o);
                goodsLine(x, it, num(it, "count"), num(it, "price"));
                x.amt = num(it, "itemAmount");
                x.cost = num(it, "itemCost");
                x.val = sale ? -x.cost : x.amt;
                x.qty = sale ? -x.cnt : x.cnt;
            }
            if (init) {
                continue;
            }
            E m = e(l, 'M', str(o, "tradeDate"), sale, o);
            double rp = num(o, "realPay"), t = num(o, "totalAmount");
            m.cash = sale ? rp : -rp;
            m.owe = sale ? rp - t : t - rp;
            for (JsonElement je : fees(o)) {
                JsonObject f = je.getAsJsonObject();
                E x = e(l, 'F', empty(str(f, "oDate")) ? str(o, "tradeDate") : str(f, "oDate"), false, f);
                x.name = str(f, "name");
                x.amt = num(f, "amount");
                x.cash = -num(f, "realPay");
                x.owe = x.amt + x.cash;
            }
        }
        for (JsonObject b : rows(a, "amount")) {
            boolean in = "1".equals(str(b, "type"));
            E x = e(l, 'A', str(b, "tradeDate"), in, b);
            x.name = str(b, "paySource");
            x.amt = num(b, "amount");
            x.cash = x.owe = in ? x.amt : -x.amt;
        }
        for (JsonObject b : rows(a, "repair")) {
            E x = e(l, 'R', str(b, "tradeDate"), true, b);
            x.name = "补胎";
            x.amt = num(b, "amount");
            x.cash = num(b, "realPay");
            x.owe = x.cash - x.amt;
            for (JsonElement je : arr(b, "otherGoodsList")) {
                JsonObject it = je.getAsJsonObject(), g = get(s, "goods", str(it, "id"));
                if (g != null) {
                    E y = e(l, 'P', str(b, "tradeDate"), false, b);
                    goodsLine(y, snap(g), num(it, "count"), num(it, "price"));
                    y.qty = -y.cnt;
                    y.val = -y.cnt * y.price;
                }
            }
        }
        for (JsonObject u : rows(a, "customer")) {
            E x = e(l, 'U', str(u, "createTime"), false, u);
            x.cust = str(u, "id");
            x.owe = num(u, "initMoney");
        }
        for (JsonObject f : rows(a, "fundrec")) {
            for (String k : new String[]{"Cash", "Bank"}) {
                E x = e(l, 'C', str(f, "createTime"), true, f);
                x.pay = k.equals("Cash") ? CASH : "银行";
                x.cash = num(f, k.toLowerCase() + "Amount") - num(f, "old" + k + "Amount");
            }
        }
        for (JsonObject c : rows(a, "check")) {
            E x = e(l, 'K', str(c, "createTime"), false, c);
            goodsLine(x, c, num(c, "count"), num(c, "price"));
            x.custName = "库存盘点";
            x.val = x.qty * x.price;
        }
        return l;
    }

    static Map<String, double[]> stock(List<E> l, String until) {
        Map<String, double[]> m = new HashMap<>();
        for (E x : l) {
            if (x.goods != null && between(x.d, null, until)) {
                double[] v = m.computeIfAbsent(x.goods, k -> new double[2]);
                v[0] += x.qty;
                v[1] += x.val;
            }
        }
        return m;
    }

    static Map<String, Double> owes(List<E> l, String until) {
        Map<String, Double> m = new HashMap<>();
        for (E x : l) {
            if (x.owe != 0 && x.cust != null && between(x.d, null, until)) {
                m.merge(x.cust, x.owe, Double::sum);
            }
        }
        return m;
    }

    static double[] funds(List<E> l, String until) {
        double[] f = new double[2];
        for (E x : l) {
            if (between(x.d, null, until)) {
                f[CASH.equals(x.pay) ? 0 : 1] += x.cash;
            }
        }
        return f;
    }

    static double[] inOut(List<E> l, Predicate<String> when) {
        double[] v = new double[2];
        for (E x : l) {
            if (MONEY.indexOf(x.k) >= 0 && when.test(x.d)) {
                v[x.in ? 0 : 1] += x.amt;
            }
        }
        return v;
    }

    static double sum(Iterable<? extends JsonElement> l, String k) {
        double t = 0;
        for (JsonElement e : l) {
            t += num(e.getAsJsonObject(), k);
        }
        return t;
    }

    static boolean is(String v, JsonObject o, String k) {
        return empty(v) || v.trim().equals(str(o, k));
    }

    public static boolean has(String key, JsonObject o, String... fields) {
        StringBuilder b = new StringBuilder();
        for (String f : fields) {
            b.append(str(o, f)).append(' ');
        }
        arr(o, "items").forEach(e -> b.append(str(e.getAsJsonObject(), "name")).append(' '));
        return empty(key) || b.toString().contains(key.trim());
    }

    static JsonArray fees(JsonObject o) {
        return empty(str(o, "otherDetail")) ? new JsonArray() : new JsonParser().parse(str(o, "otherDetail")).getAsJsonArray();
    }

    static JsonObject snap(JsonObject g) {
        return obj("goodsId", str(g, "id"), "name", str(g, "name"), "goodsType", str(g, "type"), "rating", str(g, "rating"),
                "otherInfo", str(g, "otherInfo"), "brandId", str(g, "brandId"), "standardId", str(g, "standardId"), "linesId", str(g, "linesId"));
    }

    static void neg(JsonObject o, String... keys) {
        for (String k : keys) {
            if (str(o, k) != null) {
                o.addProperty(k, fmt(-num(o, k)));
            }
        }
    }

    static JsonObject editable(JsonObject o) {
        if ("1".equals(str(o, "isUpdate"))) {
            throw new ApiError(1, "红冲单据不能修改或删除");
        }
        return o;
    }

    static String st(Req r) {
        return "sale".equals(r.s("detailType")) ? "1" : "0";
    }

    static String month(Req r) {
        return empty(r.s("time")) ? today().substring(0, 7) : r.s("time").trim();
    }

    String unitName(Req r, String c) {
        return WALK.equals(c) ? WALK_NAME : str(own(s, r, "customer", c), "name");
    }

    Double lastPrice(String a, String goodsId, String type) {
        for (JsonObject o : rows(a, "order")) {
            if (type.equals(str(o, "type")) && !"1".equals(str(o, "isUpdate"))) {
                for (JsonElement e : arr(o, "items")) {
                    if (goodsId.equals(str(e.getAsJsonObject(), "goodsId"))) {
                        return num(e.getAsJsonObject(), "price");
                    }
                }
            }
        }
        return null;
    }

    /** A goods line; a sale's cost is the moving average cost of the stock (st), or the last purchase price when none is left. */
    JsonObject line(String a, JsonObject g, double price, double cnt, Map<String, double[]> st) {
        JsonObject it = snap(g);
        double amt = price * cnt;
        it.addProperty("price", fmt(price));
        it.addProperty("count", fmt(cnt));
        it.addProperty("itemAmount", fmt(amt));
        if (st != null) {
            double[] v = st.getOrDefault(str(g, "id"), new double[2]);
            Double p = lastPrice(a, str(g, "id"), "0");
            double cost = (v[0] > 0 ? v[1] / v[0] : p == null ? 0 : p) * cnt;
            it.addProperty("itemCost", fmt(cost));
            it.addProperty("itemProfit", fmt(amt - cost));
        }
        return it;
    }

    JsonObject withStock(String a, JsonObject g, Map<String, double[]> st) {
        double[] v = st.getOrDefault(str(g, "id"), new double[2]);
        Double p = lastPrice(a, str(g, "id"), "0");
        return with(g, "count", fmt(v[0]), "totalCost", fmt(v[1]), "price", fmt(p != null ? p : v[0] != 0 ? v[1] / v[0] : 0));
    }

    String dim(JsonObject it, int k) {
        JsonObject m = get(s, MODELS[k], str(it, DIMS[k]));
        if (m != null) {
            return str(m, "name");
        }
        String[] t = String.valueOf(str(it, "name")).split("\\s+");
        return t.length > k ? t[k] : "";
    }

    void routes() {
        s.raw("GET", "amount/all/list", false, r -> statement(r, "amount", "amount", "income", "outcome"));
        s.on("POST", "amount/{recordType}/create", r -> budget(r, null));
        s.on("POST", "amount/{recordType}/update", r -> budget(r, editable(own(s, r, "amount", r.s("id")))));
        s.on("GET", "amount/delete", r -> offset(r, "amount"));
        s.on("GET", "amount/{recordType}/list", r -> page(r, budgets(r)));
        s.on("POST", "amount/{recordType}/total", r -> fmt(sum(budgets(r), "amount")));
        s.on("GET", "dictionary/list", r -> filter(all("dictionary"), o -> str(o, "code").equals(r.s("code"))));

        s.on("POST", "account-customer/list", r -> {
            Map<String, Double> bal = owes(ledger(acct(s, r)), null);
            String t = r.s("moneyType"), k = r.s("shortName");
            List<JsonObject> l = new ArrayList<>();
            l.add(obj("id", WALK, "name", WALK_NAME, "money", "0", "remark", ""));
            rev(mine(s, r, "customer")).forEach(u -> l.add(with(u, "money", fmt(bal.getOrDefault(str(u, "id"), 0d)))));
            return page(r, filter(l, u -> has(k, u, "name", "mobile") && (empty(t) || ("1".equals(t) ? num(u, "money") < 0 : num(u, "money") > 0))));
        });
        s.on("POST", "account-customer/del", r -> drop(r, "customer"));
        s.on("POST", "account-customer/saveCustomer", r -> {
            need(r, "name");
            JsonObject u = empty(r.s("id")) ? add(s, r, "customer", obj("initMoney", "0")) : own(s, r, "customer", r.s("id"));
            fill(u, r.json(), "name", "mobile", "remark");
            if (!empty(r.s("money"))) {
                double now = owes(ledger(acct(s, r)), null).getOrDefault(str(u, "id"), 0d);
                u.addProperty("initMoney", fmt(num(u, "initMoney") + dbl(r.s("money")) - now));
            }
            return null;
        });
        s.on("GET", "account-customer/get", r -> {
            String id = need(r, "id");
            JsonObject u = WALK.equals(id) ? obj("name", WALK_NAME, "initMoney", "0") : own(s, r, "customer", id);
            long n = mine(s, r, "order").stream().filter(o -> id.equals(str(o, "customerId")) && !"1".equals(str(o, "isUpdate"))).count();
            double m = WALK.equals(id) ? 0 : owes(ledger(acct(s, r)), null).getOrDefault(id, 0d);
            return obj("name", str(u, "name"), "amount", fmt(m), "orderCount", String.valueOf(n), "initAmount", str(u, "initMoney"));
        });
        s.on("GET", "account-customer/total", r -> {
            Map<String, Double> bal = owes(ledger(acct(s, r)), null);
            double in = 0, out = 0;
            for (JsonObject u : mine(s, r, "customer")) {
                double m = bal.getOrDefault(str(u, "id"), 0d);
                in -= Math.min(m, 0);
                out += Math.max(m, 0);
            }
            return obj("totalIncome", fmt(in), "totalOutCome", fmt(out));
        });

        s.on("GET", "account-info/amount", r -> {
            double[] f = funds(ledger(acct(s, r)), null);
            return obj("cashAmount", fmt(f[0]), "bankAmount", fmt(f[1]));
        });
        s.on("POST", "account-info/fundConfig", r -> {
            double[] f = funds(ledger(acct(s, r)), null);
            String c = r.s("cashAmount"), b = r.s("bankAmount");
            add(s, r, "fundrec", obj("oldCashAmount", fmt(f[0]), "oldBankAmount", fmt(f[1]), "cashAmount", fmt(empty(c) ? f[0] : dbl(c)),
                    "bankAmount", fmt(empty(b) ? f[1] : dbl(b)), "initFund", r.s("initFund")));
            return null;
        });
        s.on("GET", "fund-record/list", r -> page(r, filter(mine(s, r, "fundrec"), o -> !"0".equals(str(o, "initFund")))));

        s.on("POST", "goods-repository/add", r -> goods(r, null));
        s.on("POST", "goods-repository/update", r -> goods(r, own(s, r, "goods", r.s("id"))));
        s.on("POST", "goods-repository/del", r -> drop(r, "goods"));
        s.on("GET", "goods-repository/list", r -> {
            String a = acct(s, r);
            Map<String, double[]> st = stock(ledger(a), null);
            return page(r, mine(s, r, "goods").stream().filter(g -> has(r.s("searchKey"), g, "name", "remark", "otherInfo") && is(r.s("typeKey"), g, "type"))
                    .map(g -> withStock(a, g, st)).collect(Collectors.toList()));
        });
        s.on("POST", "goods-repository/initRepo", r -> {
            need(r, "count");
            JsonObject it = line(acct(s, r), goods(r, null), dbl(r.s("price")), dbl(r.s("count")), null);
            JsonArray items = new JsonArray();
            items.add(it);
            JsonObject o = add(s, r, "order", obj("type", "0", "orderNo", orderNo("QC"), "customerId", INIT, "customerName", "期初库存", "tradeDate", today(),
                    "items", items, "totalCount", str(it, "count"), "totalAmount", str(it, "itemAmount"), "totalProfit", "0",
                    "realPay", str(it, "itemAmount"), "payType", "", "remark", r.s("remark"), "otherDetail", "", "isUpdate", "0"));
            it.addProperty("id", str(o, "id") + "-0");
            return null;
        });
        s.on("POST", "goods-repository/initList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : filter(mine(s, r, "order"), o -> INIT.equals(str(o, "customerId")) && !"1".equals(str(o, "isUpdate")))) {
                for (JsonElement e : arr(o, "items")) {
                    JsonObject it = e.getAsJsonObject(), g = get(s, "goods", str(it, "goodsId"));
                    if (g != null) {
                        l.add(with(g, "price", str(it, "price"), "count", str(it, "count")));
                    }
                }
            }
            return page(r, l);
        });
        s.on("POST", "goods-repository/check", r -> {
            for (JsonElement e : r.body != null && r.body.isJsonArray() ? r.body.getAsJsonArray() : new JsonArray()) {
                JsonObject c = e.getAsJsonObject();
                if (num(c, "count") != 0) {
                    add(s, r, "check", with(snap(own(s, r, "goods", str(c, "goodsId"))), "count", fmt(num(c, "count")), "price", fmt(num(c, "price"))));
                }
            }
            return null;
        });
        s.on("POST", "goods-repository/indexTotal", r -> {
            Map<String, double[]> st = stock(ledger(acct(s, r)), null);
            double c = 0, v = 0;
            for (JsonObject g : mine(s, r, "goods")) {
                double[] x = st.getOrDefault(str(g, "id"), new double[2]);
                c += x[0];
                v += x[1];
            }
            return obj("totalCount", fmt(c), "totalPrice", fmt(v));
        });
        s.on("GET", "goods-repository/detail_list", r -> {
            String id = need(r, "id");
            List<JsonObject> l = ledger(acct(s, r)).stream().filter(x -> id.equals(x.goods)).sorted((x, y) -> y.d.compareTo(x.d))
                    .map(x -> obj("goodsId", id, "tradeDate", x.d, "customerName", x.k == 'I' ? "" : x.custName, "remark", x.remark,
                            "price", fmt(x.price), "count", fmt(x.cnt), "type", LABEL_NAMES[LABELS.indexOf(x.k)])).collect(Collectors.toList());
            Map<String, JsonArray> days = new LinkedHashMap<>();
            page(r, l).getAsJsonArray("list").forEach(e -> days.computeIfAbsent(str(e.getAsJsonObject(), "tradeDate"), k -> new JsonArray()).add(e));
            JsonArray out = new JsonArray();
            days.forEach((d, items) -> out.add(obj("groupDate", d, "items", items)));
            return out;
        });
        s.on("GET", "goods-repository/detail_total/{goodsId}", r -> {
            JsonObject g = own(s, r, "goods", r.s("goodsId"));
            double in = 0, n = 0, c = 0;
            for (E x : ledger(acct(s, r))) {
                if (str(g, "id").equals(x.goods)) {
                    c += x.qty;
                    in += x.k == 'S' ? x.amt : 0;
                    n += x.k == 'S' ? x.cnt : 0;
                }
            }
            return obj("name", str(g, "name"), "totalIncome", fmt(in), "totalSaleCount", fmt(n), "count", fmt(c));
        });

        s.raw("GET", "goods-order/all/list", false, r -> statement(r, "order", "totalAmount", "saleAmount", "buyAmount"));
        s.on("GET", "goods-order/{detailType}/list", r -> page(r, orders(r, r.s("searchKey"))));
        s.on("POST", "goods-order/{detailType}/add", r -> order(r, null));
        s.on("POST", "goods-order/{detailType}/update", r -> order(r, editable(own(s, r, "order", r.s("id")))));
        s.on("GET", "goods-order/{detailType}/delete", r -> offset(r, "order"));
        s.on("POST", "detail/{detailType}/total", r -> {
            List<JsonObject> l = filter(orders(r, null), o -> !"1".equals(str(o, "isUpdate")));
            return obj("totalCount", String.valueOf(l.size()), "totalAmount", fmt(sum(l, "totalAmount")), "profitAmount", fmt(sum(l, "totalProfit")));
        });
        s.on("GET", "detail/{detailType}/last-info", r -> {
            Double p = lastPrice(acct(s, r), need(r, "goodsId"), st(r));
            return p == null ? null : obj("goodsId", r.s("goodsId"), "price", fmt(p));
        });

        s.on("POST", "statistics/brands", r -> models(r, "tyre-brand").stream().map(b -> obj("brandId", str(b, "id"), "brandName", str(b, "name"))).collect(Collectors.toList()));
        String[] dims = {"Brand", "Standard", "Lines"}, saleKeys = {"salesList", "salesStandardList", "salesLines"}, stockKeys = {"salesList", "salesStandardList", "inventoryLines"};
        for (int i = 0; i < 3; i++) {
            int k = i;
            s.on("POST", "statistics/sales" + dims[i], r -> tyres(r, k, saleKeys[k], true));
            s.on("POST", "statistics/inventory" + dims[i], r -> tyres(r, k, stockKeys[k], false));
        }
        s.on("POST", "statistics/expensesGoods", r -> {
            Map<String, double[]> m = money(r, true);
            return obj("totalPrice", fmt(m.values().stream().mapToDouble(v -> v[0]).sum()), "expensesGoodsList", pairs(m));
        });
        s.on("POST", "statistics/expensesCustomer", r -> pairs(money(r, false)));
        s.on("POST", "statistics/receivable", r -> {
            String y = empty(r.s("year")) ? today().substring(0, 4) : r.s("year").trim();
            List<E> l = ledger(acct(s, r));
            List<JsonObject> out = new ArrayList<>();
            for (int m = 1; m <= 12; m++) {
                String p = String.format("%s-%02d", y, m);
                double[] v = inOut(l, d -> d.startsWith(p));
                out.add(obj("createTime", m + "月", "inTotalPrice", fmt(v[0]), "outTotalPrice", fmt(v[1])));
            }
            return out;
        });
        s.on("POST", "statistics/indexAmountTotal", r -> {
            List<E> l = ledger(acct(s, r));
            List<JsonObject> out = new ArrayList<>();
            for (int i = 6; i >= 0; i--) {
                String d = LocalDate.now().minusDays(i).toString();
                double[] v = inOut(l, d::equals);
                out.add(obj("createTime", d.substring(5), "inTotalPrice", fmt(v[0]), "outTotalPrice", fmt(v[1])));
            }
            return out;
        });
        s.on("POST", "statistics/indexBrandTotal", r -> {
            Map<String, double[]> m = new LinkedHashMap<>();
            for (E x : ledger(acct(s, r))) {
                if (x.item != null && "0".equals(str(x.item, "goodsType"))) {
                    double[] v = m.computeIfAbsent(dim(x.item, 0), z -> new double[3]);
                    v[0] += x.qty;
                    v[1] += x.k == 'B' || x.k == 'I' ? x.cnt : 0;
                    v[2] += x.k == 'S' ? x.cnt : 0;
                }
            }
            List<JsonObject> out = new ArrayList<>();
            m.forEach((k, v) -> out.add(obj("name", k, "items", obj("inventoryCount", fmt(v[0]), "in", fmt(v[1]), "out", fmt(v[2])))));
            return out;
        });
        s.on("POST", "statistics/fund", r -> {
            String from = month(r) + "-01", to = month(r) + "-31";
            double b = 0, in = 0, out = 0, chk = 0;
            for (E x : ledger(acct(s, r))) {
                if (x.d.compareTo(from) < 0) {
                    b += x.cash;
                } else if (x.d.compareTo(to) <= 0) {
                    chk += x.k == 'C' ? x.cash : 0;
                    in += x.k != 'C' && x.in ? x.cash : 0;
                    out -= x.k != 'C' && !x.in ? x.cash : 0;
                }
            }
            double end = b + in - out + chk;
            return obj("beginAmount", fmt(b), "incomeAmount", fmt(in), "outAmount", fmt(out), "checkFundAmount", fmt(chk), "endAmount", fmt(end), "totalAmount", fmt(end));
        });
        s.on("POST", "statistics/profit", r -> {
            String t = month(r);
            double sale = 0, cost = 0, oi = 0, oo = 0;
            for (E x : ledger(acct(s, r))) {
                if (x.d.startsWith(t) && x.k == 'S') {
                    sale += x.amt;
                    cost += x.cost;
                } else if (x.d.startsWith(t) && "AFR".indexOf(x.k) >= 0) {
                    oi += x.in ? x.amt : 0;
                    oo += x.in ? 0 : x.amt;
                }
            }
            return obj("saleAmount", fmt(sale), "costAmount", fmt(cost), "otherIncomeAmount", fmt(oi), "otherOutAmount", fmt(oo),
                    "grossProfit", fmt(sale - cost), "retainedProfits", fmt(sale - cost + oi - oo));
        });
        s.on("POST", "statistics/asset", r -> {
            String end = month(r) + "-31";
            List<E> l = ledger(acct(s, r));
            double repo = stock(l, end).values().stream().mapToDouble(v -> v[1]).sum(), rec = 0, pay = 0;
            for (double m : owes(l, end).values()) {
                rec -= Math.min(m, 0);
                pay += Math.max(m, 0);
            }
            double[] f = funds(l, end);
            return obj("repoTotal", fmt(repo), "incomeTotal", fmt(rec), "depositTotal", fmt(f[0] + f[1]), "payTotal", fmt(pay),
                    "assetTotal", fmt(repo + rec + f[0] + f[1] - pay));
        });

        s.on("GET", "index/info", r -> {
            JsonObject a = get(s, "account", acct(s, r)), sh = first(mine(s, r, "shop"));
            double sold = sum(filter(mine(s, r, "order"), o -> "1".equals(str(o, "type")) && today().equals(str(o, "tradeDate"))), "totalAmount");
            long days = empty(str(a, "vipEnd")) ? -1 : LocalDate.now().until(LocalDate.parse(str(a, "vipEnd")), ChronoUnit.DAYS);
            return obj("picture", str(sh, "headPic"), "name", empty(str(sh, "name")) ? str(a, "name") : str(sh, "name"), "amount", fmt(sold),
                    "info", Math.max(days, -1), "notification", filter(mine(s, r, "message"), m -> num(m, "readType") != 1).size());
        });
    }

    JsonObject statement(Req r, String table, String field, String inKey, String outKey) {
        List<JsonObject> l = filter(mine(s, r, table), o -> is(r.s("customerId"), o, "customerId")
                && between(str(o, "tradeDate"), r.s("searchDateStart"), r.s("searchDateEnd")));
        JsonObject o = Server.envelope(0, "success", page(r, l));
        o.add("amountData", obj(inKey, fmt(sum(filter(l, x -> "1".equals(str(x, "type"))), field)), outKey, fmt(sum(filter(l, x -> !"1".equals(str(x, "type"))), field))));
        return o;
    }

    List<JsonObject> budgets(Req r) {
        String t = "income".equals(r.s("recordType")) ? "1" : "0";
        return filter(mine(s, r, "amount"), o -> t.equals(str(o, "type")));
    }

    Object budget(Req r, JsonObject b) {
        String c = need(r, "customerId"), name = unitName(r, c), src = r.s("paySource");
        if (b == null) {
            b = add(s, r, "amount", obj("type", "income".equals(r.s("recordType")) ? "1" : "0", "isUpdate", "0"));
        }
        JsonObject d = get(s, "dictionary", src);
        if (src != null) {
            b.addProperty("paySource", d != null ? str(d, "name") : src);
        }
        b.addProperty("amount", fmt(dbl(r.s(r.s("price") != null ? "price" : "amount"))));
        b.addProperty("customerId", c);
        b.addProperty("customerName", name);
        b.addProperty("tradeDate", empty(r.s("tradeDate")) ? today() : day(r.s("tradeDate")));
        fill(b, r.json(), "payType", "remark");
        return null;
    }

    JsonObject goods(Req r, JsonObject g) {
        need(r, "name");
        return fill(g != null ? g : add(s, r, "goods", new JsonObject()), r.json(),
                "type", "brandId", "linesId", "standardId", "name", "rating", "otherInfo", "warningCount", "picture", "remark");
    }

    List<JsonObject> orders(Req r, String key) {
        return filter(mine(s, r, "order"), o -> st(r).equals(str(o, "type")) && (!"1".equals(r.s("todayKey")) || today().equals(str(o, "tradeDate")))
                && has(key, o, "customerName", "orderNo", "remark"));
    }

    Object order(Req r, JsonObject o) {
        String a = acct(s, r), c = need(r, "customerId"), name = unitName(r, c);
        boolean sale = "1".equals(st(r));
        JsonArray items = new JsonArray(), old = arr(o, "items");
        Map<String, double[]> stock = sale ? stock(ledger(a).stream().filter(x -> !old.contains(x.item)).collect(Collectors.toList()), null) : null;
        for (JsonElement e : arr(r.json(), "goodsDetails")) {
            JsonObject g = e.getAsJsonObject();
            items.add(line(a, own(s, r, "goods", str(g, "goodsId")), num(g, "price"), num(g, "count"), stock));
        }
        if (items.size() == 0) {
            throw new ApiError(1, "请添加商品");
        }
        if (o == null) {
            o = add(s, r, "order", obj("type", st(r), "orderNo", orderNo(sale ? "XS" : "CG"), "isUpdate", "0"));
        }
        for (int i = 0; i < items.size(); i++) {
            items.get(i).getAsJsonObject().addProperty("id", str(o, "id") + "-" + i);
        }
        JsonArray fees = arr(r.json(), "otherDetails");
        fill(o, r.json(), "payType", "remark");
        o.add("items", items);
        o.addProperty("customerId", c);
        o.addProperty("customerName", name);
        o.addProperty("tradeDate", empty(r.s("tradeDate")) ? today() : day(r.s("tradeDate")));
        o.addProperty("totalCount", fmt(sum(items, "count")));
        o.addProperty("totalAmount", fmt(sum(items, "itemAmount")));
        o.addProperty("totalProfit", fmt(sum(items, "itemProfit")));
        o.addProperty("realPay", fmt(dbl(r.s("realPay"))));
        o.addProperty("otherDetail", fees.size() == 0 ? "" : fees.toString());
        o.addProperty("otherPay", fmt(sum(fees, "amount")));
        return null;
    }

    Object offset(Req r, String table) {
        JsonObject o = editable(own(s, r, table, r.s("id")));
        o.addProperty("isUpdate", "1");
        JsonObject n = copy(o);
        n.remove("id");
        n.remove("createTime");
        neg(n, "amount", "totalCount", "totalAmount", "totalProfit", "realPay", "otherPay");
        arr(n, "items").forEach(e -> neg(e.getAsJsonObject(), "count", "itemAmount", "itemCost", "itemProfit"));
        JsonArray f = fees(n);
        f.forEach(e -> neg(e.getAsJsonObject(), "amount", "realPay"));
        if (f.size() > 0) {
            n.addProperty("otherDetail", f.toString());
        }
        if (n.has("orderNo")) {
            n.addProperty("orderNo", orderNo("CX"));
        }
        n.addProperty("tradeDate", today());
        n.addProperty("remark", "红冲 " + (o.has("orderNo") ? str(o, "orderNo") : str(o, "tradeDate")));
        s.store.insert(table, n);
        return null;
    }

    Map<String, double[]> money(Req r, boolean byName) {
        boolean in = "in".equals(r.s("type"));
        Map<String, double[]> m = new LinkedHashMap<>();
        for (E x : ledger(acct(s, r))) {
            if (MONEY.indexOf(x.k) >= 0 && x.in == in && inPeriod(r, x.d)) {
                String k = byName ? x.name : x.custName;
                m.computeIfAbsent(empty(k) ? "其他" : k, z -> new double[1])[0] += x.amt;
            }
        }
        return m;
    }

    static JsonArray pairs(Map<String, double[]> m) {
        JsonArray a = new JsonArray();
        m.forEach((k, v) -> a.add(obj("name", k, "value", fmt(v[0]))));
        return a;
    }

    Object tyres(Req r, int k, String key, boolean sales) {
        char kind = "out".equals(r.s("type")) ? 'S' : 'B';
        String b = k == 2 ? r.s("brandId") : null, end = empty(r.s("time")) ? null : month(r) + "-31";
        Map<String, double[]> m = new LinkedHashMap<>();
        for (E x : ledger(acct(s, r))) {
            if (x.item != null && "0".equals(str(x.item, "goodsType")) && is(b, x.item, "brandId")
                    && (sales ? x.k == kind && inPeriod(r, x.d) : between(x.d, null, end))) {
                double[] v = m.computeIfAbsent(dim(x.item, k), z -> new double[2]);
                v[0] += sales ? x.cnt : x.qty;
                v[1] += x.amt;
            }
        }
        JsonArray a = new JsonArray();
        double c = 0, t = 0;
        for (Map.Entry<String, double[]> e : m.entrySet()) {
            c += e.getValue()[0];
            t += e.getValue()[1];
            a.add(sales ? obj("name", e.getKey(), "saleCount", fmt(e.getValue()[0]), "totalAmount", fmt(e.getValue()[1]))
                    : obj("name", e.getKey(), "inventoryCount", fmt(e.getValue()[0])));
        }
        return sales ? obj(key, a, "totalSaleCount", fmt(c), "totalPrice", fmt(t)) : obj(key, a, "totalInventoryCount", fmt(c));
    }
}
