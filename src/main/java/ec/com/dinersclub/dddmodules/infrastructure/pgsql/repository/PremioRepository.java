/*
 * Gives the rest of the program Panache-style database access to PremioEntity rows: counting,
 * lookup by id, query, list, stream, bulk delete and bulk update. Each method hands its arguments
 * to the shared JpaOperations.INSTANCE with PremioEntity.class prepended, so all of them work
 * through the current Hibernate persistence context. The class has no fields, so the one
 * application-scoped bean carries no state of its own between calls.
 */
package ec.com.dinersclub.dddmodules.infrastructure.pgsql.repository;

import ec.com.dinersclub.dddmodules.infrastructure.pgsql.entities.PremioEntity;

import io.quarkus.hibernate.orm.panache.PanacheQuery;
import io.quarkus.hibernate.orm.panache.PanacheRepository;
import io.quarkus.hibernate.orm.panache.runtime.JpaOperations;
import io.quarkus.panache.common.Parameters;
import io.quarkus.panache.common.Sort;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

import javax.enterprise.context.ApplicationScoped;
import javax.persistence.LockModeType;

/**
 * One bean instance is shared across the application; because it has no fields, each call depends
 * only on its arguments and the current persistence context.
 */
@ApplicationScoped
public class PremioRepository implements PanacheRepository<PremioEntity> {
    /**
     * Runs the Panache single-property shorthand "id", which becomes a where id = ?1 query, and
     * firstResult returns null when nothing matches. Overload choice matters: findById(5) binds
     * the int 5 here, while findById(5L) boxes to Long and goes to the primary-key lookup further
     * down.
     */
    public PremioEntity findById(int id){
        return find("id", id).firstResult();
    }

    /**
     * Counts all rows of the entity with no filter; an empty table gives 0.
     */
    public long count() {
        return JpaOperations.INSTANCE.count(PremioEntity.class);
    }

    /**
     * Object... arguments bind positionally to ?1, ?2 and so on, in the order given.
     */
    public long count(String query, Object... params) {
        return JpaOperations.INSTANCE.count(PremioEntity.class, query, params);
    }

    /**
     * Parameters and Map variants bind named placeholders such as :value by name rather than by
     * position.
     */
    public long count(String query, Parameters parameters) {
        return JpaOperations.INSTANCE.count(PremioEntity.class, query, parameters);
    }

    public long count(String query, Map<String, Object> params) {
        return JpaOperations.INSTANCE.count(PremioEntity.class, query, params);
    }

    /**
     * Runs as a JPA bulk statement and returns the number of rows removed, so it needs an active
     * transaction and does not touch entities already loaded in the session.
     */
    public long delete(String query, Object... params) {
        return JpaOperations.INSTANCE.delete(PremioEntity.class, query, params);
    }

    public long delete(String query, Parameters parameters) {
        return JpaOperations.INSTANCE.delete(PremioEntity.class, query, parameters);
    }

    public long delete(String query, Map<String, Object> params) {
        return JpaOperations.INSTANCE.delete(PremioEntity.class, query, params);
    }

    /**
     * Removes all rows with one bulk statement and returns how many went; an empty table gives 0.
     */
    public long deleteAll() {
        return JpaOperations.INSTANCE.deleteAll(PremioEntity.class);
    }

    /**
     * Loads the row by primary key and removes it, returning false when no row has that id.
     */
    @Override
    public boolean deleteById(Long id) {
        return JpaOperations.INSTANCE.deleteById(PremioEntity.class, id);
    }

    /**
     * The raw PanacheQuery cast narrows the library's wildcard result to PremioEntity with no
     * runtime check. Nothing runs until a terminal call such as list, firstResult or count.
     */
    public PanacheQuery<PremioEntity> find(String query, Object... params) {
        return (PanacheQuery) JpaOperations.INSTANCE.find(PremioEntity.class, query, params);
    }

    public PanacheQuery<PremioEntity> find(String query, Parameters parameters) {
        return (PanacheQuery) JpaOperations.INSTANCE.find(PremioEntity.class, query, parameters);
    }

    /**
     * Sort adds an ORDER BY built from the given columns and directions.
     */
    public PanacheQuery<PremioEntity> find(String query, Sort sort, Object... params) {
        return (PanacheQuery) JpaOperations.INSTANCE.find(PremioEntity.class, query, sort, params);
    }

    public PanacheQuery<PremioEntity> find(String query, Sort sort, Parameters parameters) {
        return (PanacheQuery) JpaOperations.INSTANCE.find(PremioEntity.class, query, sort, parameters);
    }

    public PanacheQuery<PremioEntity> find(String query, Sort sort, Map<String, Object> params) {
        return (PanacheQuery) JpaOperations.INSTANCE.find(PremioEntity.class, query, sort, params);
    }

    public PanacheQuery<PremioEntity> find(String query, Map<String, Object> params) {
        return (PanacheQuery) JpaOperations.INSTANCE.find(PremioEntity.class, query, params);
    }

    /**
     * An unfiltered query, which can be paged or ranged before anything is fetched.
     */
    public PanacheQuery<PremioEntity> findAll() {
        return (PanacheQuery) JpaOperations.INSTANCE.findAll(PremioEntity.class);
    }

    public PanacheQuery<PremioEntity> findAll(Sort sort) {
        return (PanacheQuery) JpaOperations.INSTANCE.findAll(PremioEntity.class, sort);
    }

    /**
     * Primary-key lookup through the entity manager; returns null when the row is absent.
     */
    @Override
    public PremioEntity findById(Long id) {
        return (PremioEntity) JpaOperations.INSTANCE.findById(PremioEntity.class, id);
    }

    /**
     * Same lookup, but also takes the given JPA lock, and a pessimistic lock mode needs an active
     * transaction.
     */
    @Override
    public PremioEntity findById(Long id, LockModeType lockModeType) {
        return (PremioEntity) JpaOperations.INSTANCE.findById(PremioEntity.class, id, lockModeType);
    }

    /**
     * Wraps the lookup result so that a missing row gives Optional.empty() instead of null.
     */
    @Override
    public Optional<PremioEntity> findByIdOptional(Long id) {
        return (Optional) JpaOperations.INSTANCE.findByIdOptional(PremioEntity.class, id);
    }

    @Override
    public Optional<PremioEntity> findByIdOptional(Long id, LockModeType lockModeType) {
        return (Optional) JpaOperations.INSTANCE.findByIdOptional(PremioEntity.class, id, lockModeType);
    }

    /**
     * Runs the query at once and returns every match; no match gives an empty list, not null.
     */
    public List<PremioEntity> list(String query, Object... params) {
        return (List) JpaOperations.INSTANCE.list(PremioEntity.class, query, params);
    }

    public List<PremioEntity> list(String query, Parameters parameters) {
        return (List) JpaOperations.INSTANCE.list(PremioEntity.class, query, parameters);
    }

    public List<PremioEntity> list(String query, Sort sort, Object... params) {
        return (List) JpaOperations.INSTANCE.list(PremioEntity.class, query, sort, params);
    }

    public List<PremioEntity> list(String query, Sort sort, Parameters parameters) {
        return (List) JpaOperations.INSTANCE.list(PremioEntity.class, query, sort, parameters);
    }

    public List<PremioEntity> list(String query, Sort sort, Map<String, Object> params) {
        return (List) JpaOperations.INSTANCE.list(PremioEntity.class, query, sort, params);
    }

    public List<PremioEntity> list(String query, Map<String, Object> params) {
        return (List) JpaOperations.INSTANCE.list(PremioEntity.class, query, params);
    }

    /**
     * Loads every row of the table into one list.
     */
    public List<PremioEntity> listAll() {
        return (List) JpaOperations.INSTANCE.listAll(PremioEntity.class);
    }

    public List<PremioEntity> listAll(Sort sort) {
        return (List) JpaOperations.INSTANCE.listAll(PremioEntity.class, sort);
    }

    /**
     * Same query and parameter forms as list, but the results come back as a Stream.
     */
    public Stream<PremioEntity> stream(String query, Object... params) {
        return (Stream) JpaOperations.INSTANCE.stream(PremioEntity.class, query, params);
    }

    public Stream<PremioEntity> stream(String query, Parameters parameters) {
        return (Stream) JpaOperations.INSTANCE.stream(PremioEntity.class, query, parameters);
    }

    public Stream<PremioEntity> stream(String query, Sort sort, Object... params) {
        return (Stream) JpaOperations.INSTANCE.stream(PremioEntity.class, query, sort, params);
    }

    public Stream<PremioEntity> stream(String query, Sort sort, Parameters parameters) {
        return (Stream) JpaOperations.INSTANCE.stream(PremioEntity.class, query, sort, parameters);
    }

    public Stream<PremioEntity> stream(String query, Sort sort, Map<String, Object> params) {
        return (Stream) JpaOperations.INSTANCE.stream(PremioEntity.class, query, sort, params);
    }

    public Stream<PremioEntity> stream(String query, Map<String, Object> params) {
        return (Stream) JpaOperations.INSTANCE.stream(PremioEntity.class, query, params);
    }

    public Stream<PremioEntity> streamAll() {
        return (Stream) JpaOperations.INSTANCE.streamAll(PremioEntity.class);
    }

    public Stream<PremioEntity> streamAll(Sort sort) {
        return (Stream) JpaOperations.INSTANCE.streamAll(PremioEntity.class, sort);
    }

    /**
     * Bulk update whose query is the SET part, optionally followed by where, in the form "field =
     * ?1 where id = ?2"; returns the number of rows changed, needs an active transaction and
     * leaves already-loaded entities as they were.
     */
    public int update(String query, Object... params) {
        return JpaOperations.INSTANCE.update(PremioEntity.class, query, params);
    }

    public int update(String query, Parameters parameters) {
        return JpaOperations.INSTANCE.update(PremioEntity.class, query, parameters);
    }

    public int update(String query, Map<String, Object> params) {
        return JpaOperations.INSTANCE.update(PremioEntity.class, query, params);
    }
}
