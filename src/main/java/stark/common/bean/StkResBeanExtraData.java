package stark.common.bean;

/**
 * A resource with the extra data of its kind.
 */
public class StkResBeanExtraData<T> extends StkResBean {

    /**
     * Typed by T; StkResApiUtil asks for StkResMovieExtra.
     */
    private T extraData;

    public T getExtraData() {
        return extraData;
    }
}
