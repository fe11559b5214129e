/* STAND-IN for the outside diagram library, which cannot be had: only the members this project calls. */
package diagram.view;

/** A label with its model and model parameter. */
public class NodeLabel {
    private diagram.layout.NodeLabelModel model;
    private Object parameter;

    public NodeLabel(diagram.layout.NodeLabelModel model) {
        this.model = model;
    }

    public diagram.layout.NodeLabelModel getLabelModel() {
        return model;
    }

    public void setLabelModel(diagram.layout.NodeLabelModel model, Object parameter) {
        this.model = model;
        this.parameter = parameter;
    }
}
