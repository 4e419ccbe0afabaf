// Part of the stand-in server for tests (not the real backend): teams (/biz/team/...) and the
// invitation a user shares (/biz/invitation/userInfo).
package standin.server;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import standin.server.im.ImServer;

/**
 * A team belongs to the user who made it and has an invite code; whoever registers with that code
 * (User.inviteCode) joins it, until the owner removes them. A user shares their default team's code,
 * or without one a personal code of their own. Counts of invitations are by the day a member joined.
 */
public final class TeamRoutes {
    /** Code of an invite code that is malformed or already taken. */
    public static final int BAD_CODE = 42016;
    private static final Pattern CODE = Pattern.compile("[A-Za-z0-9]{4,16}");

    private TeamRoutes() {
    }

    /** Every team, and the personal invite codes handed out. */
    public static final class Teams {
        public final Map<String, Team> byId = new ConcurrentHashMap<>();
        /** Personal invite codes by uid. */
        public final Map<String, String> personalCodes = new ConcurrentHashMap<>();
        /** When each user was first seen holding an invite code: uid -> millis. */
        final Map<String, Long> joined = new ConcurrentHashMap<>();

        boolean taken(String code) {
            return byId.values().stream().anyMatch(t -> t.inviteCode.equalsIgnoreCase(code))
                    || personalCodes.values().stream().anyMatch(code::equalsIgnoreCase);
        }

        String freeCode() {
            String code;
            do {
                code = State.randomHex(3).toUpperCase();
            } while (taken(code));
            return code;
        }
    }

    public static final class Team {
        public final String teamId;
        public final String ownerUid;
        public volatile String teamName;
        public final String inviteCode;
        public volatile int isDefaultTeam;
        /** Members removed by the owner. */
        public final Set<String> kicked = ConcurrentHashMap.newKeySet();

        Team(String teamId, String ownerUid, String teamName, String inviteCode) {
            this.teamId = teamId;
            this.ownerUid = ownerUid;
            this.teamName = teamName;
            this.inviteCode = inviteCode;
        }
    }

    static void register(StandInServer s) {
        s.route("/biz/team/getRandomCode", true, c -> c.state().part(Teams.class).freeCode());
        s.route("/biz/team/createTeam", true, c -> {
            Teams teams = c.state().part(Teams.class);
            String name = c.need("teamName");
            String code = c.need("inviteCode");
            synchronized (teams) {
                if (!CODE.matcher(code).matches() || teams.taken(code)) {
                    throw new ApiError(BAD_CODE, "invalid or used invite code");
                }
                Team team = new Team(c.state().newId(), c.user().uid, name, code);
                teams.byId.put(team.teamId, team);
                if (c.integer("isDefaultTeam") == 1) {
                    makeDefault(teams, team);
                }
                return team.teamId;
            }
        });
        s.route("/biz/team/update", true, c -> {
            Teams teams = c.state().part(Teams.class);
            Team team = own(c, c.need("teamId"));
            if (c.str("teamName") != null) {
                team.teamName = c.need("teamName");
            }
            if ("1".equals(c.str("isDefaultTeam"))) {
                makeDefault(teams, team);
            }
            return team.teamId;
        });
        s.route("/biz/team/info", true, c -> model(c, own(c, c.need("teamId"))));
        s.route("/biz/team/teamList", true, c -> {
            List<Object> rows = new ArrayList<>();
            for (Team t : mine(c)) {
                rows.add(model(c, t));
            }
            return page(rows, c);
        });
        s.route("/biz/team/home/v2", true, c -> {
            List<Long> times = new ArrayList<>();
            for (Team t : mine(c)) {
                members(c.state(), t).values().forEach(times::add);
            }
            return counts(times, new LinkedHashMap<>());
        });
        s.route("/biz/team/memberList", true, c -> {
            Team team = own(c, c.need("teamId"));
            ImServer im = s.service(ImServer.class);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            List<Object> rows = new ArrayList<>();
            members(c.state(), team).forEach((uid, time) -> {
                User u = c.state().users.get(uid);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("userUid", uid);
                row.put("nickname", u.nickname);
                row.put("avatar", u.avatar);
                row.put("roleId", u.roleId);
                row.put("joinTime", format.format(new Date(time)));
                row.put("latestOfflineTime", im != null && im.isOnline(uid) ? null : time);
                rows.add(row);
            });
            return page(rows, c);
        });
        s.route("/biz/team/kickTeam", true, c -> {
            Team team = own(c, c.need("teamId"));
            String member = c.need("memberId");
            if (!members(c.state(), team).containsKey(member)) {
                throw new ApiError(40001, "not a member of the team");
            }
            team.kicked.add(member);
            return true;
        });
        s.route("/biz/team/share", true, c -> share(c, own(c, c.need("teamId"))));
        s.route("/biz/team/defaultShare", true, c -> {
            for (Team t : mine(c)) {
                if (t.isDefaultTeam == 1) {
                    return share(c, t);
                }
            }
            return personalShare(c);
        });
        s.route("/biz/invitation/userInfo", true, TeamRoutes::personalShare);
    }

    private static void makeDefault(Teams teams, Team team) {
        for (Team t : teams.byId.values()) {
            if (t.ownerUid.equals(team.ownerUid)) {
                t.isDefaultTeam = t == team ? 1 : 0;
            }
        }
    }

    /** The caller's team; another's or an unknown one answers 40001. */
    private static Team own(Call c, String teamId) {
        Team team = c.state().part(Teams.class).byId.get(teamId);
        if (team == null || !team.ownerUid.equals(c.user().uid)) {
            throw new ApiError(40001, "no such team");
        }
        return team;
    }

    /** The caller's teams, the default one first, then by creation. */
    private static List<Team> mine(Call c) {
        List<Team> teams = new ArrayList<>();
        for (Team t : c.state().part(Teams.class).byId.values()) {
            if (t.ownerUid.equals(c.user().uid)) {
                teams.add(t);
            }
        }
        teams.sort((a, b) -> a.isDefaultTeam != b.isDefaultTeam ? b.isDefaultTeam - a.isDefaultTeam
                : Long.compare(Long.parseLong(a.teamId), Long.parseLong(b.teamId)));
        return teams;
    }

    /** The users holding the code, not removed: uid -> when they joined, in that order. */
    private static Map<String, Long> members(State state, Team team) {
        return holders(state, team.inviteCode, team.kicked);
    }

    private static Map<String, Long> holders(State state, String code, Set<String> except) {
        Teams teams = state.part(Teams.class);
        Map<String, Long> members = new LinkedHashMap<>();
        state.users.values().stream()
                .filter(u -> code.equalsIgnoreCase(u.inviteCode) && !except.contains(u.uid))
                .map(u -> Map.entry(u.uid, teams.joined.computeIfAbsent(u.uid, k -> System.currentTimeMillis())))
                .sorted(Map.Entry.comparingByValue())
                .forEach(e -> members.put(e.getKey(), e.getValue()));
        return members;
    }

    /** TeamInfoModel. */
    private static Map<String, Object> model(Call c, Team t) {
        Map<String, Long> members = members(c.state(), t);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("teamId", t.teamId);
        m.put("teamName", t.teamName);
        m.put("inviteCode", t.inviteCode);
        m.put("isDefaultTeam", t.isDefaultTeam);
        m.put("isSystemCreate", 0);
        m.put("groupNum", 0);
        m.put("registerHtml", c.baseUrl() + QuickWebRoutes.REGISTER_PAGE);
        return counts(new ArrayList<>(members.values()), m);
    }

    /** Adds the invitation counts of the join times: today, yesterday, this month, all. */
    private static Map<String, Object> counts(List<Long> times, Map<String, Object> m) {
        LocalDate today = LocalDate.now();
        int t = 0, y = 0, month = 0;
        for (long time : times) {
            LocalDate d = Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDate();
            t += d.equals(today) ? 1 : 0;
            y += d.equals(today.minusDays(1)) ? 1 : 0;
            month += YearMonth.from(d).equals(YearMonth.from(today)) ? 1 : 0;
        }
        m.put("todayInviteNum", t);
        m.put("yesterdayInviteNum", y);
        m.put("mouthInviteCount", month);
        m.put("totalInviteNum", times.size());
        return m;
    }

    /** ShareInviteResult of a team. */
    private static Map<String, Object> share(Call c, Team t) {
        return Map.of("invitationCode", t.inviteCode, "registerHtml", c.baseUrl() + QuickWebRoutes.REGISTER_PAGE,
                "friendNum", members(c.state(), t).size());
    }

    /** ShareInviteResult of the caller's personal code, made on first use. */
    private static Map<String, Object> personalShare(Call c) {
        Teams teams = c.state().part(Teams.class);
        String code;
        synchronized (teams) {
            code = teams.personalCodes.computeIfAbsent(c.user().uid, k -> teams.freeCode());
        }
        return Map.of("invitationCode", code, "registerHtml", c.baseUrl() + QuickWebRoutes.REGISTER_PAGE,
                "friendNum", holders(c.state(), code, Set.of()).size());
    }

    /** {total, pages, current, size, records} of the page asked for (pageNumber from 1). */
    static Map<String, Object> page(List<Object> rows, Call c) {
        int size = Math.max(1, c.integer("pageSize"));
        int current = Math.max(1, c.integer("pageNumber"));
        int from = Math.min(rows.size(), (current - 1) * size);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", rows.size());
        m.put("pages", (rows.size() + size - 1) / size);
        m.put("current", current);
        m.put("size", size);
        m.put("records", rows.subList(from, Math.min(rows.size(), from + size)));
        return m;
    }
}
