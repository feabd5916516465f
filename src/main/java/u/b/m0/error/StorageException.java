package u.b.m0.error;

/**
 * <p>
 * StorageException类。 存储异常。 服务异常的子类。
 * <p>
 * 
 */
public class StorageException extends ServiceException {

	/**
	 * 创建存储异常实例。
	 * 
	 * @param errorCode
	 *            错误代码
	 * @param errorMessage
	 *            错误描述
	 * @param detailMessage
	 *            详细描述
	 */
	public StorageException(int errorCode, String errorMessage, String detailMessage) {
		super(errorCode, errorMessage, detailMessage);
	}
}
