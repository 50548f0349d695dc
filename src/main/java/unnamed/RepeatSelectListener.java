package unnamed;

/**
 * Reports a selected start-to-end index range, or only the latest index.
 */
public interface RepeatSelectListener {
    /**
     * start idx , end idx
     * @param i 最开始
     * @param currentIdx 最后
     */
    void onSelected(int i, int currentIdx);

    /**
     * 最新的idx
     */
    void onRepeat(int i);
}
