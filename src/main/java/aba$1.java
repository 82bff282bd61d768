/**
 * Declares an empty final class that holds no state or behaviour.
 */
final class aba$1
{
}
