/*
 * Stand-in for the host IDE's WeakDataReference: a weak reference whose holder gets
 * dataExpired(ref) once the referent has been garbage collected. A daemon thread watches the
 * reference queue.
 */
package oracle.ide.util;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class WeakDataReference extends WeakReference<Object>
{
  private static final ReferenceQueue<Object> QUEUE = new ReferenceQueue<Object>();

  static
  {
    Thread t = new Thread("WeakDataReference")
    {
      @Override
      public void run()
      {
        while (true)
        {
          try
          {
            Reference<?> ref = QUEUE.remove();
            WeakDataReference wdr = (WeakDataReference) ref;
            WeakDataHolder holder = wdr._holder;
            if (holder != null)
            {
              holder.dataExpired(wdr);
            }
          }
          catch (InterruptedException e)
          {
            return;
          }
          catch (RuntimeException e)
          {
            e.printStackTrace();
          }
        }
      }
    };
    t.setDaemon(true);
    t.start();
  }

  private final WeakDataHolder _holder;

  public WeakDataReference(WeakDataHolder holder, Object data)
  {
    super(data, QUEUE);
    _holder = holder;
  }
}
