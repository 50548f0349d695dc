package unnamed;

/** Base of a class that has exactly one instance. */
abstract class SingletonBase {
}
