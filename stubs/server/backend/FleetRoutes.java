// Part of the backend stand-in (registered by WorkshopRoutes): fleets, cars, wheel positions, tyres on wheels and in the spare library, tyre history.
package backend;

import backend.Server.ApiError;
import backend.Server.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import static backend.ShopRoutes.*;

class FleetRoutes {
    static final String[] WHEELS = ("一轴左,一轴右,二轴左,二轴右,三轴左外,三轴左内,三轴右内,三轴右外,四轴左外,四轴左内,四轴右内,四轴右外,"
            + "挂一轴左外,挂一轴左内,挂一轴右内,挂一轴右外,挂二轴左外,挂二轴左内,挂二轴右内,挂二轴右外,挂三轴左外,挂三轴左内,挂三轴右内,挂三轴右外,备胎1,备胎2").split(",");
    static final String[] OPS = {"换新胎", "修补胎", "入备胎库", "倒轮位", "备胎库旧胎", "司机带走", "卖废胎", "新增备胎"};
    static final String[] TIRE = {"tirenum", "brandId", "standardId", "linesId", "depth", "mileage", "pressure", "price", "remark", "picture", "time"};
    static final String[] CAR = {"fleetId", "name", "carNumber", "carMobile", "cartype", "goodstype", "weight", "roadCondition", "route", "milage",
            "shippingDistance", "loadwei", "speed", "travelMileage"};

    static void routes(Server s) {
        s.on("GET", "birthmarkfleet/pageAll", r -> {
            String key = r.s("name");
            Map<String, Double> bal = owes(s, r);
            return page(r, mine(s, r, "fleet").stream().map(f -> fleet(s, f, key, bal))
                    .filter(f -> BookRoutes.has(key, f, "name") || arr(f, "birthmarkCars").size() + arr(f, "birthmarkTireEasies").size() > 0)
                    .collect(Collectors.toList()));
        });
        s.on("POST", "birthmarkfleet/add", r -> {
            String c = str(found(get(s, WorkshopRoutes.CUSTOMER, need(r, "customerId"))), "id");
            if (!filter(mine(s, r, "fleet"), f -> c.equals(str(f, "customerId"))).isEmpty()) {
                throw new ApiError(1, "该客户已是车队");
            }
            return add(s, r, "fleet", obj("customerId", c));
        });
        s.on("GET", "birthmarkcar/page", r -> page(r, mine(s, r, "car").stream()
                .filter(c -> Objects.equals(r.s("fleetId"), str(c, "fleetId")) && BookRoutes.has(r.s("carNumber"), c, "carNumber"))
                .map(c -> stats(s, copy(c), "carId")).collect(Collectors.toList())));
        s.on("GET", "birthmarkcar/getInfo", r -> {
            JsonObject c = stats(s, copy(own(s, r, "car", r.s("id"))), "carId"), f = fleet(s, own(s, r, "fleet", str(c, "fleetId")), null, owes(s, r));
            return with(c, "fleetName", str(f, "name"), "fleetMobile", str(f, "mobile"));
        });
        s.on("POST", "birthmarkcar/add", r -> fill(add(s, r, "car", new JsonObject()), with(r.json(), "fleetId", str(own(s, r, "fleet", r.s("fleetId")), "id")), CAR));
        s.on("POST", "birthmarkcar/update", r -> fill(own(s, r, "car", r.s("id")), r.json(), CAR));

        s.on("GET", "birthmarkposition/listByPage", r -> {
            String car = str(own(s, r, "car", r.s("carId")), "id");
            if (positions(s, car).isEmpty()) {
                for (int i = 0; i < WHEELS.length; i++) {
                    add(s, r, "position", obj("carId", car, "name", WHEELS[i], "sort", i + 1));
                }
            }
            return positions(s, car).stream().map(p -> with(p, "birthmarkTirenumPositions", onWheel(s, p))).collect(Collectors.toList());
        });
        s.on("POST", "birthmarktirenumposition/add", r -> {
            int type = r.i("type", 0);
            JsonObject pos = own(s, r, "position", r.s("positionId")), cur = onWheel(s, pos);
            if (type == 3) {
                cur = empty(r.s("id")) ? null : own(s, r, "tire", r.s("id"));
            }
            if (type == 0 || type == 4) {
                JsonObject t = type == 0 ? newTire(s, r) : own(s, r, "tire", need(r, "sparetireId"));
                if (type == 4 && num(t, "status") != 0) {
                    throw new ApiError(1, "该轮胎不在备胎库");
                }
                if (cur != null) {
                    toLibrary(s, cur, null);
                }
                mount(s, t, pos);
                measure(s, t, r, true);
                hist(s, type, t);
            } else if (cur == null) {
                throw new ApiError(1, "该轮位没有轮胎");
            } else if (type == 3) {
                JsonObject other = onWheel(s, pos);
                if (other != null && other != cur) {
                    toLibrary(s, other, null);
                }
                String from = str(cur, "positionName");
                mount(s, cur, pos);
                measure(s, cur, r, true);
                hist(s, 3, cur, "lastPosition", from);
            } else {
                measure(s, cur, r, true);
                if (type == 2) {
                    toLibrary(s, cur, r.s("warehouseId"));
                } else {
                    hist(s, type, cur, "leaveNumber", str(cur, "carNumber"));
                }
                if (type == 5) {
                    unmount(cur, 2);
                }
            }
            return null;
        });
        s.on("GET", "birthmarktirenumposition/getInfo", r -> own(s, r, "tire", r.s("id")));
        s.on("GET", "birthmarksparetire/getInfo", r -> own(s, r, "tire", r.s("id")));
        s.on("POST", "birthmarksparetire/add", r -> {
            JsonObject t = newTire(s, r);
            t.addProperty("fleetId", str(own(s, r, "fleet", r.s("fleetId")), "id"));
            t.addProperty("status", 0);
            measure(s, t, r, false);
            hist(s, 7, t);
            return null;
        });
        s.on("POST", "birthmarksparetire/update", r -> {
            measure(s, own(s, r, "tire", r.s("id")), r, false);
            return null;
        });
        s.on("POST", "birthmarksparetire/updateByList", r -> {
            boolean sale = r.i("type", 1) == 1;
            String[] ids = need(r, "ids").split(",");
            String buyer = sale ? str(get(s, WorkshopRoutes.CUSTOMER, r.s("customerId")), "name") : null;
            String car = sale ? null : !empty(r.s("carnumber")) ? r.s("carnumber") : !empty(r.s("carNumber")) ? r.s("carNumber") : str(get(s, "car", r.s("carId")), "carNumber");
            for (String id : ids) {
                JsonObject t = own(s, r, "tire", id);
                if (num(t, "status") != 0) {
                    throw new ApiError(1, str(t, "tirenum") + " 不在备胎库");
                }
                hist(s, sale ? 6 : 5, t, "time", r.s("time"), "remark", r.s("remark"), sale ? "price" : "leaveNumber",
                        sale ? fmt(dbl(r.s("price")) / ids.length) : car, "customerName", buyer);
                unmount(t, 2);
            }
            return null;
        });
        s.on("GET", "birthmarksparetire/page", r -> page(r, spares(s, r, true)));
        s.on("GET", "birthmarksparetire/exceptPage", r -> page(r, spares(s, r, false)));
        s.on("GET", "birthmarktireshistory/page", r -> {
            String k = r.s("tireId") != null ? "tireId" : r.s("carId") != null ? "carId" : "fleetId";
            return page(r, filter(mine(s, r, "tire_history"), h -> Objects.equals(r.s(k), str(h, k))));
        });
    }

    static Map<String, Double> owes(Server s, Req r) {
        return BookRoutes.owes(new BookRoutes(s).ledger(acct(s, r)), null);
    }

    static JsonObject fleet(Server s, JsonObject f, String key, Map<String, Double> bal) {
        JsonObject c = get(s, WorkshopRoutes.CUSTOMER, str(f, "customerId"));
        JsonObject v = stats(s, with(f, "name", str(c, "name"), "mobile", str(c, "mobile"), "money", fmt(bal.getOrDefault(str(c, "id"), 0d))), "fleetId");
        List<JsonObject> cars = s.store.find("car", o -> str(f, "id").equals(str(o, "fleetId")));
        v.addProperty("birthmarkCarCount", cars.size());
        if (!empty(key)) {
            v.add("birthmarkCars", Server.GSON.toJsonTree(filter(cars, o -> BookRoutes.has(key, o, "carNumber"))));
            JsonArray t = new JsonArray();
            s.store.find("tire", o -> str(f, "id").equals(str(o, "fleetId")) && num(o, "status") < 2 && BookRoutes.has(key, o, "tirenum"))
                    .forEach(o -> t.add(obj("id", str(o, "id"), "tirenum", str(o, "tirenum"), "type", num(o, "status") == 0 ? 2 : 1)));
            v.add("birthmarkTireEasies", t);
        }
        return v;
    }

    /** New-tyre and repair counts and money of a fleet or car, from its history. */
    static JsonObject stats(Server s, JsonObject v, String key) {
        List<JsonObject> h = s.store.find("tire_history", o -> str(v, "id").equals(str(o, key)));
        for (int type = 0; type < 2; type++) {
            int t = type;
            List<JsonObject> l = filter(h, o -> num(o, "type") == t);
            v.addProperty(t == 0 ? "newCount" : "fixCount", String.valueOf(l.size()));
            v.addProperty(t == 0 ? "newMoney" : "fixMoney", fmt(l.stream().mapToDouble(o -> num(o, "price")).sum()));
        }
        return v;
    }

    static List<JsonObject> positions(Server s, String car) {
        return rev(s.store.find("position", p -> car.equals(str(p, "carId"))));
    }

    static JsonObject onWheel(Server s, JsonObject pos) {
        return first(s.store.find("tire", t -> str(pos, "id").equals(str(t, "positionId"))));
    }

    static List<JsonObject> spares(Server s, Req r, boolean same) {
        String f = r.s("fleetId"), n = r.s("tirenum");
        int st = r.i("status", 0) == 0 ? 0 : 2;
        return filter(mine(s, r, "tire"), t -> same == Objects.equals(f, str(t, "fleetId")) && num(t, "status") == st && BookRoutes.has(n, t, "tirenum"));
    }

    static JsonObject newTire(Server s, Req r) {
        JsonObject t = add(s, r, "tire", new JsonObject());
        t.addProperty("tireId", str(t, "id"));
        return t;
    }

    static void mount(Server s, JsonObject t, JsonObject pos) {
        JsonObject car = get(s, "car", str(pos, "carId"));
        WorkshopRoutes.set(t, "status", 1, "positionId", str(pos, "id"), "positionName", str(pos, "name"), "carId", str(car, "id"),
                "carNumber", str(car, "carNumber"), "fleetId", str(car, "fleetId"));
        t.remove("warehouseId");
        t.remove("warehouseName");
    }

    static void unmount(JsonObject t, int status) {
        t.addProperty("status", status);
        for (String k : new String[]{"positionId", "positionName", "carId", "carNumber", status == 2 ? "warehouseId" : "", status == 2 ? "warehouseName" : ""}) {
            t.remove(k);
        }
    }

    static void toLibrary(Server s, JsonObject t, String warehouse) {
        if (!empty(warehouse)) {
            toWarehouse(s, t, warehouse);
        }
        hist(s, 2, t);
        unmount(t, 0);
    }

    static void toWarehouse(Server s, JsonObject t, String warehouse) {
        WorkshopRoutes.set(t, "warehouseId", warehouse, "warehouseName", str(get(s, "warehouse", warehouse), "name"));
    }

    /**
     * Takes the tyre's readings from the request and works out wear and mileage since the first and the last reading.
     * A reading sent empty was not retyped: the stored one stays.
     */
    static void measure(Server s, JsonObject t, Req r, boolean step) {
        if (step) {
            t.addProperty("prevDepth", str(t, "depth"));
            t.addProperty("prevMileage", str(t, "mileage"));
        }
        JsonObject given = copy(r.json());
        for (String k : new String[]{"depth", "mileage", "pressure", "price"}) {
            if (empty(str(given, k))) {
                given.remove(k);
            }
        }
        fill(t, given, TIRE);
        for (int i = 0; i < MODELS.length; i++) {
            String[] k = {"brand", "standard", "lines"};
            t.addProperty(k[i] + "Name", str(get(s, MODELS[i], str(t, k[i] + "Id")), "name"));
        }
        if (!empty(r.s("warehouseId"))) {
            toWarehouse(s, t, r.s("warehouseId"));
        }
        if (!t.has("firsttime")) {
            WorkshopRoutes.set(t, "firsttime", str(t, "time"), "firstDepth", str(t, "depth"), "firstMileage", str(t, "mileage"),
                    "prevDepth", str(t, "depth"), "prevMileage", str(t, "mileage"));
        }
        double d = num(t, "depth"), m = num(t, "mileage"), wear = num(t, "firstDepth") - d, km = m - num(t, "firstMileage");
        double lastWear = num(t, "prevDepth") - d, lastKm = m - num(t, "prevMileage");
        WorkshopRoutes.set(t, "abrasionDepthTotal", fmt(wear), "abrasionDepth", fmt(lastWear), "travelMileageTotal", fmt(km), "travelMileage", fmt(lastKm),
                "abrasionTotal", fmt(wear > 0 ? km / wear : 0), "abrasion", fmt(lastWear > 0 ? lastKm / lastWear : 0),
                "expectancy", fmt(wear > 0 ? km / wear * Math.max(0, num(t, "firstDepth") - 1.6) : 0));
    }

    static void hist(Server s, int type, JsonObject t, Object... kv) {
        JsonObject h = with(t, kv);
        h.remove("createTime");
        h.addProperty("type", type);
        h.addProperty("tireId", str(t, "id"));
        StringBuilder track = new StringBuilder(OPS[type]);
        for (String k : new String[]{"carNumber", "positionName", "tirenum"}) {
            if (!empty(str(h, k))) {
                track.append(' ').append(str(h, k));
            }
        }
        h.addProperty("track", track.toString());
        s.store.insert("tire_history", h);
    }
}
