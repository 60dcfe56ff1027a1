/*
 * Integration tests that run the premio repository's Panache methods against the configured
 * datasource. Each test inserts entities with chosen ids through persist, then checks exact
 * counts, lookups and ordered id lists. The checks use positional (?1), Parameters and Map forms
 * of equivalent queries. @TestTransaction rolls each test's transaction back when it ends, so rows
 * persisted in one test do not carry into another.
 */
package ec.com.dinersclub.dddmodules.infrastructure.pgsql.repository;

import ec.com.dinersclub.dddmodules.infrastructure.pgsql.entities.PremioEntity;

import io.quarkus.panache.common.Parameters;
import io.quarkus.panache.common.Sort;
import io.quarkus.test.TestTransaction;
import io.quarkus.test.junit.QuarkusTest;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.inject.Inject;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

@QuarkusTest
@TestTransaction
class PremioRepositoryTest {
    @Inject
    PremioRepository repository;

    /**
     * Persists one new entity for each id, in argument order; an empty call inserts nothing.
     */
    private void persist(int... ids) {
        for (int id : ids) {
            PremioEntity premio = new PremioEntity();
            premio.id = id;
            repository.persist(premio);
        }
    }

    /**
     * Collects ids in stream order, so assertEquals against a List checks ordering as well as
     * content.
     */
    private static List<Integer> ids(Stream<PremioEntity> premios) {
        return premios.map(premio -> premio.id).collect(Collectors.toList());
    }

    @Test
    void findsPremioById() {
        persist(1, 2);
        assertEquals(2, repository.findById(2).id);
        // An id that was never persisted gives null rather than an exception.
        assertNull(repository.findById(3));
    }

    @Test
    void readsPremiosByQuery() {
        persist(1, 2, 3);
        assertEquals(3, repository.count());
        // Of the ids 1, 2 and 3, only 2 and 3 are greater than 1.
        assertEquals(2, repository.count("id > ?1", 1));
        assertEquals(1, repository.count("id = :id", Parameters.with("id", 2)));
        assertEquals(2, repository.count("id < :id", Map.of("id", 3)));
        // Ids 2 and 3 match, and the descending sort yields [3, 2].
        assertEquals(List.of(3, 2), ids(repository.find("id > ?1", Sort.descending("id"), 1).stream()));
        assertEquals(List.of(1), ids(repository.find("id = :id", Map.of("id", 1)).stream()));
        assertEquals(List.of(3, 2), ids(repository.list("id >= :id", Sort.descending("id"), Parameters.with("id", 2)).stream()));
        assertEquals(List.of(1, 2), ids(repository.list("id < ?1", 3).stream()));
        assertEquals(List.of(2, 1), ids(repository.stream("id < :id", Sort.descending("id"), Map.of("id", 3))));
        assertEquals(List.of(3), ids(repository.stream("id = :id", Parameters.with("id", 3))));
        assertEquals(List.of(3, 2, 1), ids(repository.findAll(Sort.descending("id")).stream()));
        assertEquals(List.of(1, 2, 3), ids(repository.listAll(Sort.ascending("id")).stream()));
        assertEquals(List.of(1, 2, 3), ids(repository.streamAll(Sort.ascending("id"))));
        assertEquals(3, repository.listAll().size());
    }

    @Test
    void changesPremiosByQuery() {
        persist(1, 2, 3, 4);
        // The first update moves id 1 to 10 and returns the count of rows it changed, here 1.
        assertEquals(1, repository.update("id = 10 where id = ?1", 1));
        assertEquals(1, repository.update("id = :to where id = :from", Parameters.with("to", 20).and("from", 2)));
        assertEquals(1, repository.update("id = :to where id = :from", Map.of("to", 30, "from", 3)));
        // After 1→10, 2→20 and 3→30, ascending order puts the untouched 4 first.
        assertEquals(List.of(4, 10, 20, 30), ids(repository.streamAll(Sort.ascending("id"))));
        assertEquals(1, repository.delete("id = ?1", 10));
        assertEquals(1, repository.delete("id = :id", Parameters.with("id", 20)));
        assertEquals(1, repository.delete("id = :id", Map.of("id", 30)));
        assertEquals(List.of(4), ids(repository.streamAll()));
        // Only id 4 is left after the three deletes, so deleteAll reports one removed row.
        assertEquals(1, repository.deleteAll());
        assertEquals(0, repository.count());
    }
}
