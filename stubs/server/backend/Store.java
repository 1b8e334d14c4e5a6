// Part of the backend stand-in: the in-memory tables. Each record is a JSON object with a numeric "id".
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class Store {
    private final Map<String, Map<Long, JsonObject>> tables = new LinkedHashMap<>();
    private long nextId = 1;

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private Map<Long, JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    /** Stores a copy of the record under a new id, with createTime when it has none; returns the stored record. */
    public JsonObject insert(String table, JsonObject record) {
        JsonObject r = new com.google.gson.JsonParser().parse(record.toString()).getAsJsonObject();
        long id = nextId++;
        r.addProperty("id", id);
        if (!r.has("createTime") || r.get("createTime").isJsonNull()) {
            r.addProperty("createTime", now());
        }
        table(table).put(id, r);
        return r;
    }

    public JsonObject get(String table, Object id) {
        return id == null ? null : table(table).get(Long.valueOf(String.valueOf(id).replaceAll("\\.0$", "")));
    }

    /** Copies the given fields (all but id) onto the stored record. */
    public JsonObject update(String table, Object id, JsonObject fields) {
        JsonObject r = get(table, id);
        if (r == null) {
            throw new Server.ApiError("记录不存在");
        }
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
            if (!e.getKey().equals("id")) {
                r.add(e.getKey(), e.getValue());
            }
        }
        return r;
    }

    public JsonObject delete(String table, Object id) {
        return id == null ? null : table(table).remove(Long.valueOf(String.valueOf(id).replaceAll("\\.0$", "")));
    }

    /** Removes the matching records from every table but the kept ones. */
    public void purge(Predicate<JsonObject> filter, String... keep) {
        tables.forEach((name, t) -> {
            if (!java.util.Arrays.asList(keep).contains(name)) {
                t.values().removeIf(filter);
            }
        });
    }

    /** The records of a table that match, newest first. */
    public List<JsonObject> find(String table, Predicate<JsonObject> filter) {
        List<JsonObject> all = new ArrayList<>(table(table).values());
        java.util.Collections.reverse(all);
        return all.stream().filter(filter).collect(Collectors.toList());
    }
}
