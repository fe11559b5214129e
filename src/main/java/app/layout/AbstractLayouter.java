package app.layout;

import diagram.view.Graph;
import diagram.view.MutableGraphModel;
import diagram.view.GraphModel;
import diagram.util.PropertyMap;
import diagram.option.PropertyLoader;
import diagram.option.Settings;

import java.util.MissingResourceException;

import javax.swing.SwingUtilities;

/**
 * A described graph layout algorithm which is configurable using
 * the {@link Settings settings} object.
 * @see diagram.option.Settings
 */
public abstract class AbstractLayouter {

  //possible states of the layouter
  public static final short  STATE_IDLE = 0;
  public static final short  STATE_RUNNING = 1;
  public static final short  STATE_DONE = 2;

  //layouter description
  private short state;
  private String name;
  private String description;
  private String category;
  private PropertyMap properties = new PropertyMap();
  private Graph graph;
  private Settings settings;
  private boolean enabled;
  protected final ListenerList listeners;
  public static boolean debugMode;


  public AbstractLayouter(String name) {
    this(name, "", "");
  }

  /**
   * Creates a new AbstractLayouter with the given name, description and category
   * @param name the name of the layouter
   * @param description some description text
   * @param category a valid category
   */
  public AbstractLayouter(final String name, final String description,
                          final String category) {
    this.name = name;
    this.description = description;
    this.category = category;
    this.listeners = new ListenerList(this);
    this.enabled = true;
  }

  /**
   * Returns the name of this layouter
   * @return the name of this layouter
   */
  public String getName() {
    return name;
  }

  /**
   * Set the name of the layouter
   * @param name the name of this layouter
   */
  public void setName(final String name) {
    this.name = name;
  }

  /**
   * Returns the description of this layouter
   * @return the description of this layouter
   */
  public String getDescription() {
    return description;
  }

  /**
   * Returns the category of this layouter
   * @return the category of this layouter
   */
  public String getCategory() {
    return category;
  }

  /**
   * Returns the properties of this layouter
   * @return the properties of this layouter
   */
  protected PropertyMap getProperties() {
    return properties;
  }

  /**
   * Set the graph to be layouted
   * @param graph the graph to be layouted
   */
  public void setGraph(final Graph graph) {
    this.graph = graph;
  }

  /**
   * Return the graph to be layouted
   * @return the graph to be layouted
   */
  protected Graph getGraph() {
    return this.graph;
  }

  /**
   * removes the given listener if it is currently observing
   * the changes in this layouter
   * @param pListener a listener
   * @see #addListener
   * @see LayoutListener
   */
  public void removeListener(final LayoutListener pListener) {
    this.listeners.remove(pListener);
  }

  /**
   * Adds the given listener to the list of observers
   * @param pListener a listener
   * @see #removeListener
   * @see LayoutListener
   */
  public void addListener(final LayoutListener pListener) {
    this.listeners.add(pListener);
  }

  /**
   * Returns an array with all registered layout listeners
   * @return an array with all registered layout listeners
   */
  public LayoutListener [] getListeners() {
    return this.listeners.toArray();
  }

  /**
   * Returns the graph model of the current graph.
   * @return the graph model of the current graph
   */
  protected GraphModel getGraphModel() {
    // Throws NullPointerException if no graph has been set yet.
    return getGraph().getGraphModel();
  }

  /**
   * Returns the associated mutable graph model or null if the graph model
   * is not an instance of MutableGraphModel
   * @return the associated mutable graph model or null if the graph model
   * is not an instance of MutableGraphModel
   * @see MutableGraphModel
   */
  protected MutableGraphModel getGraphAdapter() {
    final GraphModel model_ = this.getGraph().getGraphModel();
    // Callers must handle null, which is returned for any model that is not a MutableGraphModel.
    return model_ instanceof MutableGraphModel ? (MutableGraphModel) model_ : null;
  }

  /**
   * Notifies the underlying mutable graph model about changes to the
   * structure of the graph if model is mutable
   */
  protected void notifyGraphChanged() {
    final GraphModel model_ = this.getGraph().getGraphModel();
    if (model_ instanceof MutableGraphModel) {
      ((MutableGraphModel) model_).fireStructureChanged();
    }
  }

  /**
   * Returns the Settings object for this layouter
   * @return the Settings object for this layouter
   */
  public Settings getSettings() {
    // Settings are created lazily on first request; createSettings may return null, and then null
    // is returned and no defaults are loaded.
    if (this.settings == null) {
      this.settings = this.createSettings();
    }
    // Defaults are loaded only while the settings report no PropertyLoader, so settings that
    // already have one keep their values.
    if (this.settings != null && this.settings.getPropertyLoader() == null) {
      this.loadDefaults(this.settings);
    }
    return this.settings;
  }

  /**
   * Starts at the runtime class and loads the first resource bundle whose name is a class name in
   * the hierarchy. For BalloonLayouter it tries "app.layout.BalloonLayouter" first, then its
   * superclass's name, and so on upward.
   */
  protected void loadDefaults(final Settings settings_)
  {
    final PropertyLoader props_ = new PropertyLoader();
    Class c_ = getClass();
    while (true) {
      try {
        // A MissingResourceException from either the bundle or settings_.load sends the search on
        // to the superclass.
        props_.loadBundle(c_.getName());
        settings_.load(props_);
      }
      catch (final MissingResourceException mre_) {
        // no resources for this class, try its superclass
        if ((c_ = c_.getSuperclass()) != null) {
          continue;
        }
      }
      // Reached after the first successful load or once the hierarchy is exhausted; having no
      // bundle anywhere is silent.
      return;
    }
  }

  /**
   * Factory callback for creating a default {@link Settings instance}.
   * This implementation returns null. Subclasses should over ride
   * this method in order to enable preferences dialog.
   * @return null
   * @see Settings
   */
  protected Settings createSettings() {
    return null;
  }

  /**
   * Set the settings object
   * @param settings the settings object
   * @see Settings
   */
  public void setSettings(final Settings settings) {
    this.settings = settings;
  }

  /**
   * Synchronous execution of graph layout.
   * The current layout settings will be used for the layout process.
   * @param graph_ The graph to be layouted
   * @see #doLayoutAsync(Graph)
   */
  public void doLayout(final Graph graph_)
  {
    runLayout(graph_, false);
  }

  /**
   * Asynchronous execution of graph layout.
   * The current layout settings will be used for the layout process.
   * @param graph_ The graph to be layouted
   */
  public void doLayoutAsync(final Graph graph_) {
    runLayout(graph_, true);
  }


  /**
   * Executes the given layout settings on the specified graph
   * @param graph_ the graph to be layouted.
   * @param async_ whether the layout runs in a separate thread
   */
  private void runLayout(final Graph graph_, final boolean async_) {
    this.setGraph(graph_);
    // Each run resets the state to idle; this class never sets RUNNING or DONE itself, so that is
    // left to setState.
    this.state = STATE_IDLE;
    if (async_) {
      // The runnable captures the enabled flag and whether the caller is on the Swing event
      // dispatch thread when the run starts. createThread lets subclasses change how the thread is
      // built.
      createThread(new LayoutRunnable(this, this.isEnabled(), SwingUtilities.isEventDispatchThread())).start();
      if (!debugMode) {
        return;
      }
    }
    final Graph graph = getGraph();
    // startChange and endChange bracket the whole run, and finally guarantees endChange even when
    // executePhases rethrows.
    graph.startChange();
    try {
      if (this.isEnabled()) {
        // Graph state is backed up only when this layouter is enabled.
        graph.backupState();
      }
      executePhases();
    }
    finally {
      graph.endChange();
    }
  }

  /**
   * Factory method for thread creation used for asynchronous
   * layout execution.
   * @param r the runnable to execute
   * @return a new thread for the layout process
   */
  protected Thread createThread(final Runnable r) {
    // The thread is named after the layouter and runs at the lowest priority.
    final Thread t = new Thread(r, this.getName());
    t.setPriority(Thread.MIN_PRIORITY);
    return t;
  }

  /**
   * Returns true, if the layouter has a separate layout
   * thread, false otherwise
   * @return true if this layouter is asynchronous
   */
  public boolean isAsynchronous() {
    // Always false here, whether or not doLayoutAsync is used.
    return false;
  }

  /**
   * Returns the current state of the layouter
   * @return the state
   */
  public short getState() {
    return this.state;
  }

  /**
   * Set the state of the layouter
   * @param state_ the state
   */
  protected void setState(final short state_) {
    this.state = state_;
  }

  /**
   * Phase one notification. A subclass may override this method
   * to perform some initialization before the actual layout
   * computation. This implementation does nothing.
   */
  protected void prepare() {
  }

  /**
   * Phase two notification. Subclasses must specialize this method to
   * perform all necessary actions.
   */
  protected abstract void layoutGraph();

  /**
   * Phase three notification. A subclass may override this method
   * to perform some clean up after the actual layout computation.
   * This implementation does nothing.
   */
  protected void finish() {
  }


  /**
   * Order is firePreparing, prepare, fireLayoutStarted, layoutGraph, fireLayoutFinished, finish,
   * fireFinished. fireFinished runs even if finish throws, but a failure in prepare or layoutGraph
   * skips all later notifications. Runtime exceptions and errors are rethrown unless a listener
   * marks them handled; other throwables are reported and never rethrown.
   */
  protected void executePhases()
  {
    try
    {
      this.listeners.firePreparing();
      prepare();

      this.listeners.fireLayoutStarted();
      layoutGraph();

      this.listeners.fireLayoutFinished();
      try
      {
        finish();
      }
      finally
      {
        this.listeners.fireFinished();
      }
    }
    catch (final RuntimeException re_)
    {
      if (handleError(re_)) {
        throw re_;
      }
    }
    catch (final Error e_)
    {
      if (handleError(e_)) {
        throw e_;
      }
    }
    catch (final Throwable t_) {
      handleError(t_);
    }
  }

  /**
   * Returns true when no listener handled the error, telling the caller to rethrow it.
   */
  protected boolean handleError(final Throwable throwable)
  {
    this.listeners.fireError(throwable);
    return !this.listeners.isErrorHandled();
  }

  /**
   * Returns true if this layouter is enabled
   * @return true if this layouter is enabled
   */
  public boolean isEnabled() {
    return this.enabled;
  }

  /**
   * Sets whether this layouter is enabled
   * @param enabled true if you want to enable this layouter
   */
  public void setEnabled(final boolean enabled) {
    this.enabled = enabled;
  }

}
