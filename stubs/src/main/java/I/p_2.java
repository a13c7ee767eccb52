package I;

import android.content.Context;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the R8-renamed Compose composer. It draws nothing: it keeps a list of what the
 * composables drew (texts, buttons, fields, icons, switches) so that a run can read a screen and
 * press a button, and it keeps remembered values between compositions, keyed by the group keys,
 * while the groups are visited.
 */
public class p_2 {
    /** One thing a composable drew: its kind, its text or label, and what it does when used. */
    public static final class Drawn {
        public final String kind;
        public final String text;
        public final String value;
        public final boolean enabled;
        public final Object action;

        public Drawn(String kind, String text, String value, boolean enabled, Object action) {
            this.kind = kind;
            this.text = text;
            this.value = value;
            this.enabled = enabled;
            this.action = action;
        }

        @Override
        public String toString() {
            String shown = kind.equals("text") ? text : "[" + kind + (enabled ? "] " : ", disabled] ") + text;
            return value == null ? shown : shown + " = " + value;
        }
    }

    private static final class Group {
        final String path;
        final Map<String, Integer> children = new HashMap<>();
        int slot;

        Group(String path) {
            this.path = path;
        }
    }

    /** The compound key hash that the node setters read. */
    public int P;
    /** Inserting: never, since remembered values persist while their group is visited. */
    public boolean O;
    public List<Drawn> drawn = new ArrayList<>();
    private final Map<Object, Object> locals = new HashMap<>();
    private final Map<String, Object> remembered = new HashMap<>();
    private final Set<String> read = new HashSet<>();
    private final Deque<Group> groups = new ArrayDeque<>();

    public p_2(Context context) {
        locals.put(t0.S_2.b, context);
        locals.put(t0.S_2.a, context.getResources().getConfiguration());
        begin();
    }

    /**
     * Starts a new composition: forgets what was drawn, and the remembered values of the groups
     * that the previous composition did not visit.
     */
    public void begin() {
        remembered.keySet().retainAll(read);
        read.clear();
        drawn = new ArrayList<>();
        groups.clear();
        groups.push(new Group(""));
    }

    public void add(String kind, String text, String value, boolean enabled, Object action) {
        drawn.add(new Drawn(kind, text, value, enabled, action));
    }

    /** Composes content apart and returns the texts that it drew, as a button or a field shows its label. */
    public String label(Function2 content) {
        if (content == null) return "";
        List<Drawn> outer = drawn;
        drawn = new ArrayList<>();
        content.invoke(this, 0);
        StringBuilder label = new StringBuilder();
        for (Drawn d : drawn) label.append(label.length() == 0 ? "" : " ").append(d.text);
        drawn = outer;
        return label.toString();
    }

    /** The first enabled thing drawn as kind whose text is text, or null. */
    public Drawn find(String kind, String text) {
        for (Drawn d : drawn) {
            if (d.kind.equals(kind) && d.text.equals(text) && d.enabled) return d;
        }
        return null;
    }

    private void push(Object key) {
        Group parent = groups.peek();
        String name = String.valueOf(key);
        int n = parent.children.merge(name, 1, Integer::sum);
        groups.push(new Group(parent.path + "/" + name + "#" + n));
    }

    public void S(int key) {
        push(key);
    }

    public void T(int key) {
        push(key);
    }

    public void V() {
        push("node");
    }

    public void q(boolean node) {
        groups.pop();
    }

    public r0_2 s() {
        groups.pop();
        return new r0_2();
    }

    public Object I() {
        Group group = groups.peek();
        String key = group.path + "@" + group.slot++;
        read.add(key);
        return remembered.getOrDefault(key, l_2.a);
    }

    public void b0(Object value) {
        Group group = groups.peek();
        remembered.put(group.path + "@" + (group.slot - 1), value);
    }

    public boolean h(Object value) {
        return false;
    }

    public boolean z() {
        return false;
    }

    public void N() {
    }

    public Object k(Object local) {
        return locals.get(local);
    }

    public n0_2 m() {
        return null;
    }

    public void l(Object factory) {
    }

    public void e0() {
    }
}
