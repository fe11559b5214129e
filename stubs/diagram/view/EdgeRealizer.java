/* STAND-IN for the outside diagram library, which cannot be had: only the members this project calls. */
package diagram.view;

import java.util.ArrayList;
import java.util.List;

/** An edge: its end nodes and labels. */
public class EdgeRealizer {
    final List<EdgeLabel> labels = new ArrayList<>();
    final NodeRealizer source;
    final NodeRealizer target;

    EdgeRealizer(NodeRealizer source, NodeRealizer target) {
        this.source = source;
        this.target = target;
    }

    public void addLabel(EdgeLabel label) {
        labels.add(label);
    }

    public int labelCount() {
        return labels.size();
    }

    public EdgeLabel getLabel(int i) {
        return labels.get(i);
    }
}
