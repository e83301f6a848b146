/*
 * Stand-in for the host IDE's IdeSubject: a plain Subject that keeps its observers in a list and
 * tells each of them of every update, in the order they were attached.
 */
package oracle.ide.model;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class IdeSubject implements Subject
{
  private final List<Observer> _observers = new CopyOnWriteArrayList<>();

  public IdeSubject()
  {
  }

  /**
   * An observer already attached is not added a second time.
   */
  public void attach(Observer observer)
  {
    if (observer != null && !_observers.contains(observer))
    {
      _observers.add(observer);
    }
  }

  public void detach(Observer observer)
  {
    _observers.remove(observer);
  }

  /**
   * Observers may attach or detach while being told; the loop walks a snapshot.
   */
  public void notifyObservers(Object observed, UpdateMessage change)
  {
    for (Observer observer : _observers)
    {
      observer.update(observed, change);
    }
  }
}
