// Part of the backend replacement (see ApiStubServer): stations and trains read from stubs/server/timetable.txt;
// the trains between two stations, their seats and fares are computed from the stops and distances.
package com.zdtrain.stub;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class Timetable {
    /** code -> {name, letter} */
    final Map<String, String[]> stations = new LinkedHashMap<>();
    final List<Train> trains = new ArrayList<>();

    static class Stop {
        String code;
        int minutes;
        int km;
    }

    static class Train {
        String code;
        List<Stop> stops = new ArrayList<>();

        boolean highSpeed() {
            return "GDC".indexOf(code.charAt(0)) >= 0;
        }

        int indexOf(String station) {
            for (int i = 0; i < stops.size(); i++) {
                if (stops.get(i).code.equals(station)) {
                    return i;
                }
            }
            return -1;
        }
    }

    public Timetable(Path file) throws IOException {
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            String[] parts = line.split(",");
            if (parts[0].equals("S")) {
                stations.put(parts[1], new String[] {parts[2], parts[3]});
            } else if (parts[0].equals("T")) {
                Train train = new Train();
                train.code = parts[1];
                for (int i = 2; i < parts.length; i++) {
                    String[] stop = parts[i].split("@");
                    Stop s = new Stop();
                    s.code = stop[0];
                    String[] hm = stop[1].replace("+1", "").split(":");
                    s.minutes = Integer.parseInt(hm[0]) * 60 + Integer.parseInt(hm[1]) + (stop[1].endsWith("+1") ? 1440 : 0);
                    s.km = Integer.parseInt(stop[2]);
                    train.stops.add(s);
                }
                trains.add(train);
            }
        }
    }

    /** Stations whose name or code holds the query (all for an empty one), grouped by first letter. */
    public Map<String, Object> stations(String query) {
        TreeMap<String, List<Map<String, String>>> groups = new TreeMap<>();
        stations.forEach((code, station) -> {
            if (query.isEmpty() || station[0].contains(query) || code.equalsIgnoreCase(query)) {
                Map<String, String> bean = new LinkedHashMap<>();
                bean.put("cityCode", code);
                bean.put("cityName", station[0]);
                groups.computeIfAbsent(station[1], k -> new ArrayList<>()).add(bean);
            }
        });
        List<Map<String, Object>> letterData = new ArrayList<>();
        groups.forEach((letter, list) -> {
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("letter", letter);
            group.put("list", list);
            letterData.add(group);
        });
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("letterArr", new ArrayList<>(groups.keySet()));
        bean.put("letterData", letterData);
        return bean;
    }

    /** The trains from one station to a later one, by departure, one page of them. */
    public List<Map<String, String>> tickets(String from, String to, String date, boolean highSpeedOnly, int pageNo, int pageSize) {
        List<Train> found = new ArrayList<>();
        for (Train train : trains) {
            int a = train.indexOf(from);
            int b = train.indexOf(to);
            if (a >= 0 && b > a && (!highSpeedOnly || train.highSpeed())) {
                found.add(train);
            }
        }
        found.sort((x, y) -> Integer.compare(x.stops.get(x.indexOf(from)).minutes, y.stops.get(y.indexOf(from)).minutes));
        List<Map<String, String>> page = new ArrayList<>();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(found.size(), pageNo * pageSize); i++) {
            page.add(ticket(found.get(i), from, to, date));
        }
        return page;
    }

    private Map<String, String> ticket(Train train, String from, String to, String date) {
        int a = train.indexOf(from);
        int b = train.indexOf(to);
        Stop start = train.stops.get(a);
        Stop end = train.stops.get(b);
        int minutes = end.minutes - start.minutes;
        Map<String, String> bean = new LinkedHashMap<>();
        bean.put("trainNo", train.code);
        bean.put("trainCode", train.code);
        bean.put("startStation", stations.get(from)[0]);
        bean.put("endStation", stations.get(to)[0]);
        bean.put("startTime", clock(start.minutes));
        bean.put("endTime", clock(end.minutes));
        bean.put("totalTime", minutes / 60 + "时" + minutes % 60 + "分");
        bean.put("fromStationNo", String.format(Locale.ROOT, "%02d", a + 1));
        bean.put("toStationNo", String.format(Locale.ROOT, "%02d", b + 1));
        bean.put("seatType", train.highSpeed() ? "OM9" : "134");
        Map<String, String> fares = fares(train, a, b);
        bean.put("minPrice", train.highSpeed() ? fares.get("O") : fares.get("A1"));
        String[][] seats = train.highSpeed()
                ? new String[][] {{"shangwu", "A9"}, {"yideng", "M"}, {"erdeng", "O"}, {"wuzuo", "WZ"}}
                : new String[][] {{"ruanwo", "A4"}, {"yingwo", "A3"}, {"yingzuo", "A1"}, {"wuzuo", "WZ"}};
        for (String[] seat : seats) {
            bean.put(seat[0], seats(train.code + date + seat[1]));
        }
        return bean;
    }

    /** Fares of a train's classes between two of its stops, or null for an unknown train or stops. */
    public Map<String, String> price(String trainNo, String fromNo, String toNo) {
        for (Train train : trains) {
            if (train.code.equals(trainNo)) {
                int a = Integer.parseInt(fromNo) - 1;
                int b = Integer.parseInt(toNo) - 1;
                return a >= 0 && b > a && b < train.stops.size() ? fares(train, a, b) : null;
            }
        }
        return null;
    }

    private static Map<String, String> fares(Train train, int a, int b) {
        int km = train.stops.get(b).km - train.stops.get(a).km;
        Map<String, String> fares = new LinkedHashMap<>();
        if (train.highSpeed()) {
            fares.put("A9", fare(km, 1.45));
            fares.put("M", fare(km, 0.74));
            fares.put("O", fare(km, 0.46));
            fares.put("WZ", fare(km, 0.46));
        } else {
            fares.put("A4", fare(km, 0.41));
            fares.put("A3", fare(km, 0.26));
            fares.put("A1", fare(km, 0.15));
            fares.put("WZ", fare(km, 0.15));
        }
        return fares;
    }

    /** Yuan per km, to the half yuan. */
    private static String fare(int km, double perKm) {
        return String.valueOf(Math.round(km * perKm * 2) / 2.0);
    }

    /** Seats left: "有" for many, a count for a few, "0" for none; the same for a train, day and class. */
    private static String seats(String key) {
        int n = Math.floorMod(key.hashCode(), 40);
        return n >= 20 ? "有" : n < 5 ? "0" : String.valueOf(n - 4);
    }

    private static String clock(int minutes) {
        return String.format(Locale.ROOT, "%02d:%02d", minutes / 60 % 24, minutes % 60);
    }
}
