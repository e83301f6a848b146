/*
 * Keeps a set of library change listeners and passes project events on to them. Opened and closed
 * events go to every listener. A classpath change goes to all of them only when at least one
 * listener asks for it for the event's project.
 */
package oracle.jdevimpl.library;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.ide.model.Project;
import oracle.jdeveloper.library.ProjectLibraryChangeEvent;
import oracle.jdeveloper.library.ProjectLibraryChangeListener;

/**
 * A class managing adding, removing, and firing library client listeners.
 */
class LibraryChangeListenerHandler {

  /**
   * CopyOnWriteArrayList lets the fire methods iterate a snapshot, even when a listener is added
   * or removed inside a callback.
   */
  private final CopyOnWriteArrayList<ProjectLibraryChangeListener> projectLibraryChangeListeners =
    new CopyOnWriteArrayList<ProjectLibraryChangeListener>();

  void addListener(ProjectLibraryChangeListener libraryListener) {
    // addIfAbsent skips a listener that is already present, so a listener registered twice still
    // gets one call per event.
    projectLibraryChangeListeners.addIfAbsent(libraryListener);
  }

  void removeListener(ProjectLibraryChangeListener libraryListener) {
    projectLibraryChangeListeners.remove(libraryListener);
  }

  void fireLibraryChangeEvent(ProjectLibraryChangeEvent libraryChangeEvent) {
    Project project = libraryChangeEvent.getProject();
    // Only fire change event if a listener needs the notification
    if (anyClientNeedsNotification(projectLibraryChangeListeners, project)) {
      // Once any listener needs the event, every listener receives it, including those whose
      // needClasspathNotification returned false.
      for (ProjectLibraryChangeListener listener : projectLibraryChangeListeners)
        listener.projectClasspathChanged(libraryChangeEvent);
    }
  }

  private boolean anyClientNeedsNotification(List<ProjectLibraryChangeListener> clientList,
                                             Project project) {
    for (ProjectLibraryChangeListener client : clientList)
      if (client.needClasspathNotification(project))
        return true;

    return false;
  }

  void fireProjectClosed(Project project) {
    for (ProjectLibraryChangeListener listener : projectLibraryChangeListeners)
      listener.projectClosed(project);
  }

  void fireProjectOpened(Project project) {
    for (ProjectLibraryChangeListener listener : projectLibraryChangeListeners)
      listener.projectOpened(project);
  }
}
