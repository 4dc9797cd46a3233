// Stand-in for ZBLibrary's BaseModel (not served by any registry): a serializable model that can
// tell whether it is complete.
package zuo.biao.library.base;

import java.io.Serializable;

public abstract class BaseModel implements Serializable {

	protected abstract boolean isCorrect();
}
