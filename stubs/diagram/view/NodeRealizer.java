/* STAND-IN for the outside diagram library, which cannot be had: only the members this project calls. */
package diagram.view;

import java.util.ArrayList;
import java.util.List;

/** A node: its frame and labels. */
public class NodeRealizer {
    final List<NodeLabel> labels = new ArrayList<>();
    double x;
    double y;
    final double width;
    final double height;

    NodeRealizer(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public double getCenterX() {
        return x + width / 2;
    }

    public double getCenterY() {
        return y + height / 2;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    public void setCenter(double cx, double cy) {
        x = cx - width / 2;
        y = cy - height / 2;
    }

    public void addLabel(NodeLabel label) {
        labels.add(label);
    }

    public int labelCount() {
        return labels.size();
    }

    public NodeLabel getLabel(int i) {
        return labels.get(i);
    }
}
