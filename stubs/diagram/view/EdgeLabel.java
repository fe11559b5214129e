/* STAND-IN for the outside diagram library, which cannot be had: only the members this project calls. */
package diagram.view;

/** A label with its model and model parameter. */
public class EdgeLabel {
    private diagram.layout.EdgeLabelModel model;
    private Object parameter;

    public EdgeLabel(diagram.layout.EdgeLabelModel model) {
        this.model = model;
    }

    public diagram.layout.EdgeLabelModel getLabelModel() {
        return model;
    }

    public void setLabelModel(diagram.layout.EdgeLabelModel model, Object parameter) {
        this.model = model;
        this.parameter = parameter;
    }
}
