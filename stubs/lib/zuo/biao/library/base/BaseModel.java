// Stand-in for ZBLibrary's BaseModel (not served by any registry): a serializable model with an id.
package zuo.biao.library.base;

import java.io.Serializable;

public abstract class BaseModel implements Serializable {

	public long id;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	protected abstract boolean isCorrect();
}
