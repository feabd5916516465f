package u.b.m0.error;

/**
 * <p>
 * NetworkException类。 网络异常。 请求异常的子类。
 * <p>
 * 
 */
public class NetworkException extends RequestException {
	/**
	 * 创建网络异常实例。
	 * 
	 * @param errorCode
	 *            错误代码
	 * @param errorMessage
	 *            错误描述
	 * @param detailMessage
	 *            详细描述
	 */
	public NetworkException(int errorCode, String errorMessage, String detailMessage) {
		super(errorCode, errorMessage, detailMessage);
	}

	/**
	 * 创建网络异常实例。
	 * 
	 * @param errorCode
	 *            错误代码
	 * @param errorMessage
	 *            错误描述
	 * @param detailMessage
	 *            详细描述
	 * @param e
	 *            异常
	 */
	public NetworkException(int errorCode, String errorMessage, String detailMessage, Exception e) {
		super(errorCode, errorMessage, detailMessage, e);
	}
}
